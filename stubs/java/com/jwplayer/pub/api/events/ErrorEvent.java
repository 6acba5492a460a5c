// Stand-in for the missing part of the player SDK: the event for a playback error.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ErrorEvent extends Event {
    public ErrorEvent(JWPlayer player) {
        super(player);
    }
}
