// Stand-in for the missing part of the player SDK: follows one viewing session for analytics.
package com.longtailvideo.jwplayer.analytics;

import android.content.Context;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

public class SessionTracker {
    public SessionTracker(Context context, LifecycleEventDispatcher lifecycle, DeviceInfoTracker deviceInfo) {
    }
}
