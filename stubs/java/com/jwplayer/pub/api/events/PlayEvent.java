// Stand-in for the missing part of the player SDK: the event for playback starting.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class PlayEvent extends Event {
    public PlayEvent(JWPlayer player) {
        super(player);
    }
}
