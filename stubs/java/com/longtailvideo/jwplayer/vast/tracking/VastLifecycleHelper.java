// Stand-in for the missing part of the player SDK: follows the host lifecycle for the player's own ads.
package com.longtailvideo.jwplayer.vast.tracking;

import android.content.Context;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.network.ComponentLifecycleObserver;

public class VastLifecycleHelper {
    public VastLifecycleHelper(Context context,
                               ComponentLifecycleObserver adLifecycleObserver,
                               LifecycleEventDispatcher lifecycleEventDispatcher) {
    }
}
