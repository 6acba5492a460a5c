// Stand-in for the missing part of the player SDK: the event for the end of the whole playlist.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class PlaylistCompleteEvent extends Event {
    public PlaylistCompleteEvent(JWPlayer player) {
        super(player);
    }
}
