// Stand-in for the missing part of the player SDK: the event for playback being paused.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class PauseEvent extends Event {
    public PauseEvent(JWPlayer player) {
        super(player);
    }
}
