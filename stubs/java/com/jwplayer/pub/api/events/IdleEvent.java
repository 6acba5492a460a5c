// Stand-in for the missing part of the player SDK: the event for the player becoming idle.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class IdleEvent extends Event {
    public IdleEvent(JWPlayer player) {
        super(player);
    }
}
