// Stand-in for the missing part of the player SDK: the event for the player starting to buffer.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class BufferEvent extends Event {
    public BufferEvent(JWPlayer player) {
        super(player);
    }
}
