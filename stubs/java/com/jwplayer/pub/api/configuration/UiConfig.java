// Stand-in for the missing part of the player SDK: which groups of player UI are shown.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.UiGroup;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class UiConfig {
    private final Set<UiGroup> hidden;

    private UiConfig(Builder b) {
        hidden = EnumSet.copyOf(b.hidden);
    }

    /** The groups not hidden, in declaration order. */
    public List<UiGroup> getDisplayedUiGroups() {
        List<UiGroup> shown = new ArrayList<>();
        for (UiGroup group : UiGroup.values()) {
            if (!hidden.contains(group)) {
                shown.add(group);
            }
        }
        return shown;
    }

    public boolean isPlayerControlsContainerDisplayed() {
        return !hidden.contains(UiGroup.PLAYER_CONTROLS_CONTAINER);
    }

    public boolean isAdsControlsDisplayed() {
        return !hidden.contains(UiGroup.ADS_CONTROL);
    }

    public static class Builder {
        private final EnumSet<UiGroup> hidden = EnumSet.noneOf(UiGroup.class);

        /** Every group shown. */
        public Builder() {
        }

        public Builder(UiConfig config) {
            if (config != null) {
                hidden.addAll(config.hidden);
            }
        }

        public Builder show(UiGroup group) {
            hidden.remove(group);
            return this;
        }

        public Builder hide(UiGroup group) {
            hidden.add(group);
            return this;
        }

        public UiConfig build() {
            return new UiConfig(this);
        }
    }
}
