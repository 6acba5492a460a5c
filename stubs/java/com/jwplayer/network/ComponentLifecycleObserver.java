// Stand-in for the missing part of the player SDK: told when the host is destroyed, for the parts that need to know.
package com.jwplayer.network;

import android.content.Context;

import com.jwplayer.lifecycle.LifecycleObserver;

public class ComponentLifecycleObserver implements LifecycleObserver {
    public static ComponentLifecycleObserver fromContext(Context context) {
        return new ComponentLifecycleObserver();
    }
}
