// Stand-in for the missing part of the player SDK: asks the system for audio focus.
package com.longtailvideo.jwplayer.audio;

import android.content.Context;

public class AudioFocusProvider {
    public AudioFocusProvider(Context context) {
    }
}
