// Stand-in for the missing part of the player SDK: the event with the current ad's details.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdMetaEvent extends Event {
    private final int skipOffset;

    public AdMetaEvent(JWPlayer player, int skipOffset) {
        super(player);
        this.skipOffset = skipOffset;
    }

    /** Seconds before the ad can be skipped; negative when it cannot. */
    public int getSkipOffset() {
        return skipOffset;
    }
}
