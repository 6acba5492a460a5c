// Stand-in for the missing part of the player SDK: the event for the player being ready.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ReadyEvent extends Event {
    public ReadyEvent(JWPlayer player) {
        super(player);
    }
}
