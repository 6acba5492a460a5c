/*
 * Lists the pause causes, each paired with the string that toString returns and equalsName
 * matches.
 */
package com.jwplayer.pub.api;

/**
 * Reasons for the player pausing.
 */
public enum PauseReason {
    EXTERNAL("external"),
    INTERACTION("interaction"),
    CLICK_THROUGH("clickthrough"),
    VIEWABLE("viewable"),
    SETTINGS_INTERACTION("settingsInteraction"),
    RELATED_INTERACTION("related-interaction"),
    UNKNOWN("unknown");

    private final String value;

    PauseReason(String value) { this.value = value; }

    /**
     * Exact, case-sensitive match on that string, not the constant name: "clickthrough" matches
     * CLICK_THROUGH, "CLICK_THROUGH" does not.
     */
    public final boolean equalsName(String otherName) {
        return value.equals(otherName);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
