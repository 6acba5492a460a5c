// Stand-in for the missing part of the player SDK: builds the player's optional components; the stand-in has none.
package com.jwplayer.network;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.analytics.session.AnalyticsController;
import com.longtailvideo.jwplayer.analytics.session.AnalyticsMessageHolder;
import com.longtailvideo.jwplayer.core.ErrorFactory;
import com.longtailvideo.jwplayer.core.bridge.PlayerSetupBridge;
import com.longtailvideo.jwplayer.core.components.ComponentEventHub;
import com.longtailvideo.jwplayer.core.components.PlayerComponent;
import com.longtailvideo.jwplayer.core.components.PlayerComponentGroup;
import com.longtailvideo.jwplayer.core.events.listeners.ListenerRegistry;
import com.longtailvideo.jwplayer.core.events.parsers.bundles.EventBundle;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.tracking.TrackingEventQueue;

import java.util.ArrayList;
import java.util.List;

public class ComponentsFactory {
    public static List<PlayerComponent> createComponents(LifecycleEventDispatcher lifecycle, WebView webView, Handler handler,
            Context context, JWPlayerView playerView, ExoPlayerSettingImpl exoSettings, EventBundle bundle,
            PlayerStateListener stateStore, AnalyticsMessageHolder messageHolder, TrackingEventQueue eventQueue,
            AnalyticsController analyticsController, boolean isFireTv,
            ArrayList<JWPlayer.PlayerInitializationListener> initializationListeners, ErrorFactory errorFactory,
            ComponentEventHub componentEvents, ListenerRegistry listenerRegistry, PlayerSetupBridge setupBridge) {
        return new ArrayList<>();
    }

    public static PlayerComponentGroup createComponentGroup(LifecycleEventDispatcher lifecycle, Handler handler,
            Context context, JWPlayerView playerView, ExoPlayerSettingImpl exoSettings, EventBundle bundle,
            PlayerStateListener stateStore, AnalyticsMessageHolder messageHolder, TrackingEventQueue eventQueue,
            AnalyticsController analyticsController, boolean isFireTv,
            ArrayList<JWPlayer.PlayerInitializationListener> initializationListeners, ErrorFactory errorFactory,
            ComponentEventHub componentEvents, ListenerRegistry listenerRegistry, PlayerSetupBridge setupBridge) {
        return new PlayerComponentGroup();
    }
}
