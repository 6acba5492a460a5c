// Stand-in for the missing part of the player SDK: a playback error as a message key and a code.
package com.longtailvideo.jwplayer.player.errors;

public final class PlayerError {
    public final String key;
    public final int code;

    public PlayerError(String key, int code) {
        this.key = key;
        this.code = code;
    }
}
