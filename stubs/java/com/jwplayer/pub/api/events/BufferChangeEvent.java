// Stand-in for the missing part of the player SDK: the event for a change of the buffered share.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class BufferChangeEvent extends Event {
    private final int bufferPercent;

    public BufferChangeEvent(JWPlayer player, int bufferPercent) {
        super(player);
        this.bufferPercent = bufferPercent;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }
}
