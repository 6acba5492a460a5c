// Stand-in for the missing part of the player SDK: runs tasks on the main thread.
package com.longtailvideo.jwplayer.tracking;

import android.os.Handler;

public class MainThreadExecutor {
    public MainThreadExecutor(Handler mainHandler) {
    }
}
