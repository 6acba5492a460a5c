// Stand-in for the missing part of the player SDK: turns a media player exception into a player error.
package com.longtailvideo.jwplayer.player.errors;

import com.google.android.exoplayer2.PlaybackException;

public final class PlayerErrorMapper {
    /** The message becomes the key; a playback exception's own error code becomes the code, else 0. */
    public static PlayerError fromException(Exception e) {
        String key = e == null ? null : e.getMessage();
        int code = e instanceof PlaybackException ? ((PlaybackException) e).errorCode : 0;
        return new PlayerError(key, code);
    }
}
