// Stand-in for the missing part of the player SDK: the player's controller, holding its state and taking its setups.
package com.longtailvideo.jwplayer.core;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.api.ExternalMetadataHolder;
import com.jwplayer.api.json.helpers.PlayerConfigJsonHelper;
import com.jwplayer.cast.CastManager;
import com.jwplayer.core.LicenseChecker;
import com.jwplayer.core.PlaybackCoordinator;
import com.jwplayer.core.components.ComponentManager;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.audio.AudioFocusProvider;
import com.longtailvideo.jwplayer.core.components.PlayerComponentGroup;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.listeners.CastListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ViewabilityListenerHub;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.core.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.events.JsExecutor;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.events.VolumeController;
import com.longtailvideo.jwplayer.events.playback.SubtitlesTarget;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerHolder;
import com.longtailvideo.jwplayer.network.NetworkClient;
import com.longtailvideo.jwplayer.pip.PictureInPictureController;
import com.longtailvideo.jwplayer.tracking.TrackingBridge;
import com.longtailvideo.jwplayer.tracking.TrackingClient;
import com.longtailvideo.jwplayer.tracking.TrackingEventQueue;
import com.longtailvideo.jwplayer.utils.ViewUtil;
import com.longtailvideo.jwplayer.utils.display.DisplayHelper;

import javax.inject.Provider;

public class PlayerController extends VolumeController {
    public final PlayerStateListener stateStore;
    /** The local player's subtitles; null while no local player exists. */
    public final Provider<SubtitlesTarget> stateObserver = () -> null;
    public final CastManager configState;
    public final FullscreenHandlerHolder fullscreenHolder;
    public final Provider<JsExecutor> itemProvider;
    public final JWPlayerView playerView;
    public PictureInPictureController pipController;
    public LicenseChecker licenseChecker;

    public PlayerController(Context context, LifecycleEventDispatcher lifecycle, Handler handler, WebView webView,
                            JWPlayerView playerView, PlayerConfig config, PlaybackEventHandler playbackHandler,
                            PlaybackListenerHub playbackListeners, PlaylistListenerHub playlistListeners,
                            SeekListenerHub seekListeners, ViewabilityListenerHub viewabilityListeners,
                            GeneralListenerHub generalListeners, CastListenerHub castListeners,
                            PlayerStateListener stateStore, FullscreenHandlerHolder fullscreenHolder,
                            ExternalMetadataHolder externalMetadataHolder, TrackingClient trackingClient,
                            EventHandler<GeneralEventType> setupProvider, TrackingBridge trackingBridge,
                            TrackingEventQueue eventQueue, AudioFocusProvider audioFocusProvider, DisplayHelper displayHelper,
                            WebViewHolder webViewHolder, ConfigFactory configFactory, ErrorFactory errorFactory,
                            PlaybackEventHandler licenseProvider, PlayerConfigJsonHelper configJsonHelper,
                            EventHandler<ResizeEventType> stateProvider, ControlsContainerView controlsView,
                            NetworkClient networkClient, CastManager castManager, ComponentManager componentManager,
                            PlayerComponentGroup componentGroup, PlaybackCoordinator playbackCoordinator, ViewUtil viewUtil) {
        this.playerView = playerView;
        this.stateStore = stateStore;
        this.configState = castManager;
        this.fullscreenHolder = fullscreenHolder;
        this.itemProvider = () -> webViewHolder;
        // Fullscreen changes go to the resize hubs, naming this view's player.
        fullscreenHolder.playerView = playerView;
        fullscreenHolder.listenerHubs.addAll(stateProvider.hubs);
        this.fullscreenState = fullscreenHolder;
    }

    /** The setup is kept; the licence check decides whether it goes on to play. */
    @Override
    public void applyConfig(PlayerConfig config) {
        if (licenseChecker != null) {
            licenseChecker.checkSetup();
        }
    }
}
