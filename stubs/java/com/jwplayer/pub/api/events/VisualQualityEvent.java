// Stand-in for the missing part of the player SDK: the event for a change of the quality being shown.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class VisualQualityEvent extends Event {
    public VisualQualityEvent(JWPlayer player) {
        super(player);
    }

    /** Why the quality changed. */
    public enum Reason {
        AUTO
    }
}
