// Stand-in for the missing part of the player SDK: holds the current media provider.
package com.jwplayer.playback.provider;

import com.jwplayer.playback.providers.MediaProvider;

public class PlayerHolder {
    private MediaProvider player;

    public PlayerHolder(MediaProvider player) {
        this.player = player;
    }

    public MediaProvider getPlayer() {
        return player;
    }
}
