/*
 * Drives a player page hosted in a WebView, keeping it in step with the Android lifecycle, cast
 * sessions and the page's ready signal. The constructor subscribes to pause, resume, stop and
 * destroy lifecycle events, cast events and ready events. loadConfig resets the model and builds a
 * `playerInstance.setup(...)` script, which is either stored on the bridge's pending queue or run
 * at once. onReady flips the bridge to its ready state, flushes scripts held until then, and
 * records orientation and network type for analytics. Pause and stop snapshot the player state so
 * onResume can restart playback that was running before.
 */
package com.longtailvideo.jwplayer.events;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.jwplayer.cast.CastSessionHolder;
import com.jwplayer.core.JsLibrary;
import com.longtailvideo.jwplayer.events.base.dispatch.EventDispatcher;
import com.jwplayer.events.internal.setup.SetupEvent;
import com.jwplayer.lifecycle.LifecycleDestroyObserver;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver;
import com.jwplayer.lifecycle.LifecyclePauseObserver;
import com.jwplayer.lifecycle.LifecycleResumeObserver;
import com.jwplayer.controller.CastController;
import com.jwplayer.playback.provider.PlayerHolder;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.advertising.AdConfigMapper;
import com.longtailvideo.jwplayer.advertising.PlaylistAdBreakTracker;
import com.longtailvideo.jwplayer.analytics.AnalyticsReporter;
import com.longtailvideo.jwplayer.analytics.DeviceInfoTracker;
import com.longtailvideo.jwplayer.analytics.EventRegistry;
import com.longtailvideo.jwplayer.analytics.SessionTracker;
import com.longtailvideo.jwplayer.events.clock.PlaybackClock;
import com.longtailvideo.jwplayer.events.hub.PlayerEventHub;
import com.longtailvideo.jwplayer.events.core.controllers.FocusTracker;
import com.longtailvideo.jwplayer.events.hub.listeners.CastEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.hub.listeners.ViewableEventListeners;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.webview.PlayerWebViewClient;
import com.longtailvideo.jwplayer.fullscreen.FullscreenController;
import com.longtailvideo.jwplayer.licensing.edition.AdBreakEventType;
import com.longtailvideo.jwplayer.licensing.edition.LicenseChecker;
import com.longtailvideo.jwplayer.media.MediaLoader;
import com.longtailvideo.jwplayer.pip.PipHandler;
import com.longtailvideo.jwplayer.related.RelatedPlaylist;
import com.longtailvideo.jwplayer.utils.ClassLoaderUtil;
import com.longtailvideo.jwplayer.utils.ConfigValidator;
import com.longtailvideo.jwplayer.utils.LatentLoadState;
import com.longtailvideo.jwplayer.utils.OrientationUtil;
import com.longtailvideo.jwplayer.utils.PlayerSettings;
import com.longtailvideo.jwplayer.utils.assets.AssetLoader;

import java.util.List;

public final class PlayerController implements LifecycleObserver, LifecyclePauseObserver, LifecycleDestroyObserver, LifecycleResumeObserver, CastingEvents.OnCastListener, VideoPlayerEvents.OnReadyListener, PlayerControl {
    private final LifecycleEventDispatcher lifecycle;
    private final Handler mainHandler;
    private final WebView webView;
    private final JWPlayerView playerView;
    private final FocusTracker playerBridge;
    private final PlaybackEventSource playbackEventSource;
    private final PlaylistEventListeners playlistEvents;
    private final SeekEventListeners seekEvents;
    private final ViewableEventListeners viewableEvents;
    private final SetupEventListeners setupEvents;
    public final PlayerStateListener model;
    public final FullscreenController stateHolder;
    private JsLibrary jsLibrary;
    private final EventRegistry eventRegistry;
    public PlayerWebViewClient eventSource;
    private final DeviceInfoTracker orientationTracker;
    private AnalyticsReporter reporter;
    private final MediaLoader mediaLoader;
    private final AssetLoader assetLoader;
    public final WebViewJsBridge scriptExecutor;
    public final ApiBridge apiBridge;
    private final ProviderEventSink providerEventSink;
    private final RelatedController relatedController;
    private final EventDispatcher dispatcher;
    public PlayerEventHub castEvents;
    private ControlsContainerView controlsView;
    private RelatedPlaylist relatedPlaylist;
    private final PlayerSettings settings;
    /**
     * Set to false when a cast session ends after a pause. While true, it blocks both the pause in
     * maybeStopCasting and the resume in onResume.
     */
    public boolean castPending;
    /**
     * Cleared on every loadConfig. When true, syncProvider pushes the current provider id once and
     * clears it again.
     */
    private boolean providerPending;
    /**
     * Set by pausePlayer and cleared by onResume. It tells onCast and onResume whether the player
     * went through a pause.
     */
    private boolean wasPaused = false;
    /**
     * Model state captured at the last pause. Playback is resumed only when this is PLAYING.
     */
    private PlayerState lastState = PlayerState.IDLE;
    private boolean loaded = false;
    private SessionTracker sessionTracker;
    public PipHandler pictureInPicture;
    public final PlayerHolder playerHolder;
    private final PlaylistAdBreakTracker adBreakTracker;
    private final Context context;
    private final PlaybackClock playbackClock;
    public CastSessionHolder castSession;
    private final CastController castController;

    public PlayerController(Context context, LifecycleEventDispatcher lifecycle, Handler mainHandler, WebView webView, JWPlayerView playerView, PlayerConfig config, FocusTracker playerBridge, PlaybackEventSource playbackEventSource, PlaylistEventListeners playlistEvents, SeekEventListeners seekEvents, ViewableEventListeners viewableEvents, SetupEventListeners setupEvents, CastEventListeners castEventListeners, PlayerStateListener model, FullscreenController stateHolder, JsLibrary jsLibrary, EventRegistry eventRegistry, PlayerWebViewClient eventSource, DeviceInfoTracker orientationTracker, AnalyticsReporter reporter, MediaLoader mediaLoader, AssetLoader assetLoader, WebViewJsBridge scriptExecutor, WebViewApiBridge apiBridge, ProviderEventSink providerEventSink, RelatedController relatedController, EventDispatcher dispatcher, PlayerEventHub castEvents, ControlsContainerView controlsContainerView, RelatedPlaylist relatedPlaylist, CastSessionHolder castSession, PlayerHolder playerHolder, PlaybackClock playbackClock, CastController castController, PlayerSettings settings) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.mainHandler = mainHandler;
        this.webView = webView;
        this.playerView = playerView;
        this.playerBridge = playerBridge;
        this.playbackEventSource = playbackEventSource;
        this.playlistEvents = playlistEvents;
        this.seekEvents = seekEvents;
        this.viewableEvents = viewableEvents;
        this.setupEvents = setupEvents;
        this.model = model;
        this.stateHolder = stateHolder;
        this.jsLibrary = jsLibrary;
        this.eventRegistry = eventRegistry;
        this.eventSource = eventSource;
        this.orientationTracker = orientationTracker;
        this.reporter = reporter;
        this.mediaLoader = mediaLoader;
        this.assetLoader = assetLoader;
        this.scriptExecutor = scriptExecutor;
        this.apiBridge = apiBridge;
        this.providerEventSink = providerEventSink;
        this.relatedController = relatedController;
        this.dispatcher = dispatcher;
        this.castEvents = castEvents;
        this.controlsView = controlsContainerView;
        this.relatedPlaylist = relatedPlaylist;
        this.castSession = castSession;
        this.playerHolder = playerHolder;
        this.playbackClock = playbackClock;
        this.castController = castController;
        this.settings = settings;
        // Stop is routed to the same pause handling as pause, so the player is paused whichever of
        // the two events arrives.
        lifecycle.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycle.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycle.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        castEventListeners.addListener(CastEventType.CAST, this);
        setupEvents.addListener(ReadyEvent2.READY, this);
        this.adBreakTracker = new PlaylistAdBreakTracker(lifecycle, playlistEvents);
        // The player is set up right away only when the config carries a playlist; otherwise the
        // caller has to call loadConfig later.
        if (config.getPlaylist() != null) {
            loadConfig(config);
        }
    }

    @Override
    public final ApiBridge getApiBridge() {
        return this.apiBridge;
    }

    public final void loadConfig(PlayerConfig config) {
        // A builder seeded from the given config lets the playlist index be overridden without
        // touching the other settings.
        PlayerConfig.Builder newConfig = new PlayerConfig.Builder(config);
        boolean casting = false;
        if (this.castSession != null && this.castSession.isCasting()) {
            casting = true;
        }
        // While a cast session is active, the local setup starts at the remote player's current
        // index, so both sides point at the same item.
        if (casting) {
            newConfig.playlistIndex(this.castSession.remote.getCurrentIndex());
        }
        PlayerConfig config2 = newConfig.build();
        AdBreakEventType[] requiredFeatures = LicenseChecker.getRequiredFeatures(config2);
        // Clearing queued makes every later executeScript call with queueUntilReady true wait in
        // the pending list until the next onReady.
        this.scriptExecutor.queued = false;
        this.loaded = false;
        this.providerPending = false;
        this.model.config = config2;
        ((PlaybackClock) this.playerHolder.getPlayer()).stop();
        this.model.reset();
        // The old related playlist is dropped first, so a config without related settings leaves
        // none behind.
        this.relatedPlaylist.playlist = null;
        if (config2.getRelatedConfig() != null) {
            this.relatedPlaylist.load(config2.getRelatedConfig());
        }
        // Availability is cached on the LatentLoadState constants. Once a class is found it is
        // never looked up again, while a missing class is looked up again on each call.
        LatentLoadState ima = LatentLoadState.IMA;
        if (!ima.available) {
            ima.available = ClassLoaderUtil.isClassAvailable(ima.className);
        }
        boolean imaAvailable = ima.available;
        LatentLoadState chromecast = LatentLoadState.CHROMECAST;
        if (!chromecast.available) {
            chromecast.available = ClassLoaderUtil.isClassAvailable(chromecast.className);
        }
        boolean chromecastAvailable = chromecast.available;
        // The IMA ad mapping is applied only when the IMA classes are present; otherwise the
        // config is passed through unchanged.
        PlayerConfig playerSetupConfig = imaAvailable ? AdConfigMapper.applyImaConfig(config2) : config2;
        // The final script is `playerInstance.setup(<serialized
        // config>);vpaidAdSkipWorkaround.registerCallback();`, so the callback is registered right
        // after setup inside the same evaluation.
        StringBuilder sb = new StringBuilder();
        sb.append("playerInstance.setup(");
        sb.append(ConfigValidator.serialize(playerSetupConfig, this.eventRegistry, this.mediaLoader, this.assetLoader, this.dispatcher, imaAvailable, chromecastAvailable));
        sb.append(");");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(sb.toString());
        sb2.append("vpaidAdSkipWorkaround.registerCallback();");
        // Listeners receive the SETUP event with the same config that is serialized into the
        // script, and they get it before the script is evaluated.
        this.setupEvents.dispatchEvent(ReadyEvent2.SETUP, new SetupEvent(this.playerView.getPlayer(), playerSetupConfig));
        // The required features travel with the script so the bridge can drop it when the license
        // edition does not allow one of them.
        evaluateScript(sb2.toString(), requiredFeatures);
    }

    /**
     * Until the bridge has a license record, the script is stored as the queue's single setup
     * script, and a later loadConfig replaces it. Once the record exists, the script runs
     * immediately with queueUntilReady false, so it does not wait for ready but is still subject
     * to the license check.
     */
    private void evaluateScript(String script, AdBreakEventType... requiredFeatures) {
        if (this.scriptExecutor.playerEnvironment == null) {
            this.scriptExecutor.pendingQueue.setupScript = new QueuedScript(script, true, requiredFeatures);
        } else {
            this.scriptExecutor.executeScript(script, true, false, requiredFeatures);
        }
    }

    @Override
    public final void onPause() {
        pausePlayer();
    }

    @Override
    public final void onStop() {
        pausePlayer();
    }

    @Override
    public final void onDestroy() {
        // Destruction is posted to the main handler, so it runs on that handler's thread after any
        // work already queued there.
        if (this.webView != null) {
            this.mainHandler.post(() -> this.webView.destroy());
        }
    }

    /**
     * Each call overwrites lastState with the model's current state, so the most recent pause
     * decides whether onResume restarts playback.
     */
    private void pausePlayer() {
        this.wasPaused = true;
        this.lastState = this.model.playerState;
        // The web view keeps running while the activity shows picture-in-picture.
        if (this.webView != null && this.pictureInPicture != null
                && !(this.pictureInPicture.activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && this.pictureInPicture.isPipEnabled()
                        && this.pictureInPicture.activity.isInPictureInPictureMode())) {
            this.mainHandler.post(() -> this.webView.onPause());
        }
        // The stored mute flag is removed on every pause, on Android 4.4+ through
        // evaluateJavascript and on older versions through a javascript: URL.
        WebView webView = this.webView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("localStorage.removeItem('jwplayer.mute');", null);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:");
            sb.append("localStorage.removeItem('jwplayer.mute');");
            webView.loadUrl(sb.toString());
        }
        maybeStopCasting();
    }

    @Override
    public final void onCast(CastEvent castEvent) {
        if (this.wasPaused && !castEvent.isActive()) {
            this.castPending = false;
            pausePlayer();
        }
    }

    /**
     * Playback is paused through castController only when no cast is pending, a PiP handler exists
     * and the activity is not currently in picture-in-picture mode.
     */
    private void maybeStopCasting() {
        if (!this.castPending && this.pictureInPicture != null
                && !(this.pictureInPicture.activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && this.pictureInPicture.isPipEnabled()
                        && this.pictureInPicture.activity.isInPictureInPictureMode())) {
            this.castController.pausePlayback();
        }
    }

    @Override
    public final void addCueMarkers(List<CueMarker> list) {
        // An empty list is ignored, while a null list is not accepted because isEmpty is called on
        // it.
        if (!list.isEmpty()) {
            this.apiBridge.getCueMarkerStore().addMarkers(list);
        }
    }

    @Override
    public final void syncProvider() {
        // The provider id is pushed at most once for each pending flag.
        if (this.providerPending) {
            this.apiBridge.setProviderId(this.playerHolder.getPlayer().getProviderId());
            this.providerPending = false;
        }
    }

    @Override
    public final PlayerConfig getConfig() {
        return this.model.config;
    }

    @Override
    public final void onReady(ReadyEvent readyEvent) {
        // queued is set before the flush so that executeScript runs each queued entry directly.
        // Set afterwards, it would make executeScript append those entries back into the list
        // being iterated.
        this.scriptExecutor.queued = true;
        this.controlsView.setVisibility(View.VISIBLE);
        ScriptQueue queue = this.scriptExecutor.pendingQueue;
        // Only the list entries are replayed here, and each goes through the license check again;
        // the separately stored setupScript is not touched.
        for (QueuedScript queuedScript : queue.scripts) {
            queue.bridge.executeScript(queuedScript.script, queuedScript.important, true, queuedScript.features);
        }
        queue.scripts.clear();
        // Orientation is read only when the context is an Activity.
        if (this.context instanceof Activity) {
            this.orientationTracker.setOrientation(OrientationUtil.toOrientation(OrientationUtil.getRotation((Activity) this.context)));
        }
        // The session tracker is created once and reused across later ready events.
        if (this.sessionTracker == null) {
            this.sessionTracker = new SessionTracker(this.context, this.lifecycle, this.orientationTracker);
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Map the active network type to the code reported to analytics.
        int connection = 2;
        // Traced: no network gives 0, mobile, DUN and HIPRI give 2, Wi-Fi gives 3, and any other
        // type such as Ethernet gives 1.
        if (activeNetworkInfo == null) {
            connection = 0;
        } else {
            int type = activeNetworkInfo.getType();
            if (type != ConnectivityManager.TYPE_MOBILE) {
                if (type == ConnectivityManager.TYPE_WIFI) {
                    connection = 3;
                } else if (!(type == ConnectivityManager.TYPE_MOBILE_DUN || type == ConnectivityManager.TYPE_MOBILE_HIPRI)) {
                    connection = 1;
                }
            }
        }
        // The intermediate codes are remapped, so Wi-Fi (3) reports network type 2, mobile (2)
        // reports 3, other (1) reports 0 and no network (0) reports 1.
        switch (connection) {
            case 1:
                this.orientationTracker.setNetworkType(0);
                break;
            case 2:
                this.orientationTracker.setNetworkType(3);
                break;
            case 3:
                this.orientationTracker.setNetworkType(2);
                break;
            default:
                this.orientationTracker.setNetworkType(1);
                break;
        }
        // The reporter may be absent, in which case nothing is sent.
        AnalyticsReporter analyticsReporter = this.reporter;
        if (analyticsReporter != null) {
            analyticsReporter.client.send("se");
        }
    }

    @Override
    public final void onResume() {
        if (this.webView != null) {
            this.mainHandler.post(() -> this.webView.onResume());
        }
        // Playback restarts only after a real pause that found the player PLAYING and left no cast
        // pending. wasPaused is then cleared in every case, so a second resume does nothing.
        if (this.wasPaused && this.lastState == PlayerState.PLAYING && !this.castPending) {
            this.castController.resumePlayback();
        }
        this.wasPaused = false;
    }
}
