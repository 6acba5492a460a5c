// Stand-in for the missing part of the player SDK: the event for an ad being paused.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdPauseEvent extends Event {
    public AdPauseEvent(JWPlayer player) {
        super(player);
    }
}
