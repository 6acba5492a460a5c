// Stand-in for the missing part of the player SDK: debug logging of what the player shows.
package com.longtailvideo.jwplayer.util;

import android.util.Log;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class DebugMonitor {
    public static void captionsMonitor(List<Cue> cues) {
        Log.v("DebugMonitor", "cues: " + (cues == null ? 0 : cues.size()));
    }
}
