// Stand-in for the missing part of the player SDK: picture-in-picture for the player's activity.
package com.longtailvideo.jwplayer.pip;

import android.app.Activity;

public class PipHandler {
    public final Activity activity;
    private final boolean pipEnabled;

    public PipHandler(Activity activity, boolean pipEnabled) {
        this.activity = activity;
        this.pipEnabled = pipEnabled;
    }

    public boolean isPipEnabled() {
        return pipEnabled;
    }
}
