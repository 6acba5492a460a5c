// Stand-in for the missing part of the player SDK: makes the local media players for the web player.
package com.longtailvideo.jwplayer.player;

import android.content.Context;
import android.os.Handler;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ControlsListenerHub;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.player.factory.PlayerDependencyFactory;
import com.longtailvideo.jwplayer.tracking.TrackingDispatcher;

public class ExoPlayerProvider {
    public ExoPlayerProvider(Context context,
                             LifecycleEventDispatcher lifecycleEventDispatcher,
                             JWPlayerView jwPlayerView,
                             Handler handler,
                             PlayerStateListener playerStateStore,
                             ExoPlayerSettingImpl exoPlayerConfig,
                             AdvertisingListenerHub advertising,
                             ControlsListenerHub controls,
                             PlayerDependencyFactory playerDependencyFactory,
                             TrackingDispatcher dispatcher) {
    }
}
