// Stand-in for the missing part of the player SDK: watches the player view and tells the viewability hubs.
package com.longtailvideo.jwplayer.player;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.core.ViewBridge;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.events.hub.listeners.ViewableEventListeners;

import java.util.List;

public class PlayerViewObserver extends PlayerEventBus {
    public final List<ViewableEventListeners> viewabilityListeners = eventListeners;

    public PlayerViewObserver(LifecycleEventDispatcher lifecycle, JWPlayerView playerView, ViewBridge viewBridge,
                              GeneralListenerHub generalListeners, AdvertisingListenerHub advertisingListeners) {
    }
}
