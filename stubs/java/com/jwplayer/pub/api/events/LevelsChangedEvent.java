// Stand-in for the missing part of the player SDK: the event for a change of quality level.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class LevelsChangedEvent extends Event {
    private final int currentQualityIndex;

    public LevelsChangedEvent(JWPlayer player, int currentQualityIndex) {
        super(player);
        this.currentQualityIndex = currentQualityIndex;
    }

    public int getCurrentQualityIndex() {
        return currentQualityIndex;
    }
}
