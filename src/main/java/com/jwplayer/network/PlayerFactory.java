/*
 * Builds one fully wired player from a view, a lifecycle owner, a web view and a config, and
 * returns it as a JWPlayer. Web view events go through one handler per category into a pair of
 * listener hubs. The tracking queue, state store, controllers, UI pieces and the returned
 * JWPlayerImpl all take their hubs from that pair. Most bridges share one WebViewHolder.
 * Chromecast and IMA parts are built only when their classes are present, and casting also needs a
 * device model check. The method must run on the main thread; at the end it sets up fullscreen
 * handling and calls every collected initialization listener with the new player.
 */
package com.jwplayer.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.media.MediaRouter;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ExternalMetadataHolder;
import com.jwplayer.core.JWPlayerImpl;
import com.jwplayer.api.PlayerApiHelper;
import com.jwplayer.api.json.helpers.DaiJsonHelper;
import com.jwplayer.api.json.helpers.ImaAdJsonHelper;
import com.jwplayer.api.json.helpers.ImaConfigJsonHelper;
import com.jwplayer.api.json.helpers.JsonHelper;
import com.jwplayer.api.json.helpers.LicenseJsonHelper;
import com.jwplayer.api.json.helpers.PlayerConfigJsonHelper;
import com.jwplayer.api.json.helpers.PlayerConfigJsonHelperFactory;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelperFactory;
import com.jwplayer.cast.CastAvailability;
import com.jwplayer.cast.CastBridge;
import com.jwplayer.cast.CastItemConverter;
import com.jwplayer.cast.CastManager;
import com.jwplayer.cast.CastMediaController;
import com.jwplayer.cast.CastSessionController;
import com.jwplayer.core.AudioTrackBridge;
import com.jwplayer.core.CaptionsBridge;
import com.jwplayer.core.LicenseChecker;
import com.jwplayer.core.PlaybackCoordinator;
import com.jwplayer.core.PlaylistBridge;
import com.jwplayer.core.QualityBridge;
import com.jwplayer.core.RelatedBridge;
import com.jwplayer.core.StateSnapshot;
import com.jwplayer.core.components.ComponentManager;
import com.jwplayer.ima.ImaAdsController;
import com.jwplayer.ima.ImaComponentAdapter;
import com.jwplayer.ima.ImaViewHelper;
import com.jwplayer.ima.dai.DaiController;
import com.jwplayer.ima.dai.DaiStreamFactory;
import com.jwplayer.ima.settings.ImaRequestFactory;
import com.jwplayer.ima.settings.ImaSettingsFactory;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.storage.PlaylistStorage;
import com.jwplayer.storage.StorageWriter;
import com.jwplayer.ui.ControlsBinder;
import com.jwplayer.ui.UiControllerRegistry;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.menu.MenuController;
import com.jwplayer.ui.settings.captions.CaptionsStyleController;
import com.jwplayer.ui.settings.captions.CaptionsStyleParser;
import com.jwplayer.ui.tracks.AudioTracksController;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.BuildInfo;
import com.longtailvideo.jwplayer.PlayerReadyNotifier;
import com.longtailvideo.jwplayer.analytics.session.AnalyticsController;
import com.longtailvideo.jwplayer.analytics.session.AnalyticsMessageHolder;
import com.longtailvideo.jwplayer.analytics.session.AnalyticsReporter;
import com.longtailvideo.jwplayer.audio.AudioFocusProvider;
import com.longtailvideo.jwplayer.core.ApiExceptionFactory;
import com.longtailvideo.jwplayer.core.ConfigBridge;
import com.longtailvideo.jwplayer.core.ConfigFactory;
import com.longtailvideo.jwplayer.core.ErrorFactory;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.core.PlaylistLoader;
import com.longtailvideo.jwplayer.core.SessionState;
import com.longtailvideo.jwplayer.core.ViewBridge;
import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.core.bridge.AdBridge;
import com.longtailvideo.jwplayer.core.bridge.AdClientBridge;
import com.longtailvideo.jwplayer.core.bridge.PlayerJsonBridge;
import com.longtailvideo.jwplayer.core.bridge.PlayerSetupBridge;
import com.longtailvideo.jwplayer.core.components.ComponentEventHub;
import com.longtailvideo.jwplayer.core.components.PlayerComponent;
import com.longtailvideo.jwplayer.core.components.PlayerComponentGroup;
import com.longtailvideo.jwplayer.core.events.JsEventBinder;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.FeatureEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.MetadataEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.QualityEventHandler;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.AudioListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.BufferListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.CaptionsListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.CastListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ControlsListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ListenerRegistry;
import com.longtailvideo.jwplayer.core.events.listeners.MetadataListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PipListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.QualityListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.RelatedListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ResizeListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SharingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ViewabilityListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.VolumeListenerHub;
import com.longtailvideo.jwplayer.core.events.parsers.AdvertisingEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.AudioEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.BufferEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.CaptionsEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.CastEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.ControlsEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.GeneralEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.MetadataEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.PipEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.PlaybackEventHelper;
import com.longtailvideo.jwplayer.core.events.parsers.PlaybackEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.PlaylistEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.QualityEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.RelatedEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.ResizeEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.SeekEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.SharingEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.ViewabilityEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.VolumeEventParser;
import com.longtailvideo.jwplayer.core.events.parsers.bundles.EventBundle;
import com.longtailvideo.jwplayer.core.events.parsers.bundles.HandlerBundle;
import com.longtailvideo.jwplayer.core.events.parsers.bundles.ListenerBundle;
import com.longtailvideo.jwplayer.core.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.core.events.types.AudioEventType;
import com.longtailvideo.jwplayer.core.events.types.BufferEventType;
import com.longtailvideo.jwplayer.core.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.core.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.core.events.types.PipEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.RelatedEventType;
import com.longtailvideo.jwplayer.core.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.SharingEventType;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.core.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.core.setup.PlayerAssembly;
import com.longtailvideo.jwplayer.fullscreen.DefaultFullscreenHandlerFactory;
import com.longtailvideo.jwplayer.fullscreen.FullscreenDeviceHelper;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerHolder;
import com.longtailvideo.jwplayer.fullscreen.FullscreenLayoutHelper;
import com.longtailvideo.jwplayer.fullscreen.FullscreenOrientationHelper;
import com.longtailvideo.jwplayer.network.NetworkClient;
import com.longtailvideo.jwplayer.network.RequestAdapter;
import com.longtailvideo.jwplayer.network.RequestFactory;
import com.longtailvideo.jwplayer.pip.PictureInPictureController;
import com.longtailvideo.jwplayer.player.ExoPlayerProvider;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.PlayerViewObserver;
import com.longtailvideo.jwplayer.player.events.ViewEventDispatcher;
import com.longtailvideo.jwplayer.player.factory.PlayerDependencyFactory;
import com.longtailvideo.jwplayer.scripting.AdScriptBridge;
import com.longtailvideo.jwplayer.tracking.MainThreadExecutor;
import com.longtailvideo.jwplayer.tracking.TrackingBridge;
import com.longtailvideo.jwplayer.tracking.TrackingClient;
import com.longtailvideo.jwplayer.tracking.TrackingClientFactory;
import com.longtailvideo.jwplayer.tracking.TrackingDispatcher;
import com.longtailvideo.jwplayer.tracking.TrackingEventQueue;
import com.longtailvideo.jwplayer.utils.ClassAvailability;
import com.longtailvideo.jwplayer.utils.DeviceHelper;
import com.longtailvideo.jwplayer.utils.JsInterfaceBinder;
import com.longtailvideo.jwplayer.utils.KeyValidator;
import com.longtailvideo.jwplayer.utils.OptionalModule;
import com.longtailvideo.jwplayer.utils.VastUtil;
import com.longtailvideo.jwplayer.utils.ViewUtil;
import com.longtailvideo.jwplayer.utils.display.DisplayHelper;
import com.longtailvideo.jwplayer.utils.license.LicenseHelper;
import com.longtailvideo.jwplayer.vast.tracking.VastAdsManager;
import com.longtailvideo.jwplayer.vast.tracking.VastLifecycleHelper;
import com.longtailvideo.jwplayer.vast.tracking.VastParser;
import com.longtailvideo.jwplayer.vast.tracking.VastTrackerFactory;
import com.longtailvideo.jwplayer.vast.tracking.VastUrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the static createPlayer method and keeps no instance state, though createPlayer
 * writes the availability flag on the shared OptionalModule values it checks.
 */
public final class PlayerFactory {

    /**
     * Constructs every collaborator in dependency order, so each constructor can only receive
     * objects made above it. The raw web view goes straight to the event handlers, binders and
     * controllers, and the WebViewHolder wraps it for the bridges. The JWPlayerImpl built near the
     * end is returned after its initialization listeners have been called or queued on the
     * handler.
     */
    public static JWPlayer createPlayer(Context context, LifecycleOwner lifecycleOwner, JWPlayerView jwPlayerView, ViewGroup viewParent,
                                        WebView repurposedWebView, PlayerConfig playerConfig,
                                        JWPlayer.PlayerInitializationListener playerInitializationListener) {

        new DeviceHelper();
        // The Chromecast flag is cached on the shared OptionalModule value. The class lookup runs
        // only while the flag is false, and a true result is stored, so a later call skips the
        // lookup. If the class is absent the flag stays false and the lookup runs again on every
        // call.
        OptionalModule castModule = OptionalModule.CHROMECAST;
        if (!castModule.available) {
            castModule.available = ClassAvailability.isPresent(castModule.className);
        }
        // castAvailable is true only when the module class exists and CastAvailability.isAvailable
        // accepts the context. Without the class the CastAvailability check is never reached.
        boolean castAvailable;
        if (castModule.available) {
            new CastAvailability();
            castAvailable = CastAvailability.isAvailable(context);
        } else {
            castAvailable = false;
        }
        // A Build.MODEL beginning with "AFT" keeps this device off the cast path even when casting
        // is available: isFireTV becomes true and both castContext and mediaRouter are set to
        // null.
        boolean isFireTV = Build.MODEL.startsWith("AFT");
        CastContext castContext;
        MediaRouter mediaRouter;
        // Both objects are fetched with the application context through their shared-instance
        // getters. When this branch is skipped both stay null, and every later consumer, including
        // UiControllerRegistry, receives null.
        if (!isFireTV && castAvailable) {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        } else {
            castContext = null;
            mediaRouter = null;
        }

        // The no-argument Handler binds to the calling thread's Looper. It is the shared handler
        // given to the listener registry, every listener hub and most controllers, and the one the
        // final notification is posted to when not on the main thread.
        Handler handler = new Handler();
        // Collects the objects to be told when the player is ready. It is filled in several places
        // below and iterated once at the end in insertion order, so the caller's listener,
        // appended after every entry this method adds itself, is notified after them.
        ArrayList<JWPlayer.PlayerInitializationListener> playerInitializationListeners = new ArrayList<>();

        // The registry runs on the shared handler and is later handed to the view event
        // dispatcher, the audio tracks controller, both component factories and the UI registry.
        ListenerRegistry listenerRegistry = new ListenerRegistry(handler);

        // Tracking is built on a Handler for the context's main Looper: the executor wraps
        // mainHandler, the dispatcher runs through that executor, and the queue feeds the
        // dispatcher. ExoPlayerProvider later receives the same dispatcher through
        // eventQueue.dispatcher.
        Handler mainHandler = new Handler(context.getMainLooper());
        MainThreadExecutor mainLooperExecutor = new MainThreadExecutor(mainHandler);
        TrackingDispatcher eventDispatcher = new TrackingDispatcher(mainLooperExecutor);
        TrackingEventQueue eventQueue = new TrackingEventQueue(eventDispatcher);

        // One WebViewHolder wraps the web view with the application context. The request factory,
        // ad, config, setup, JSON, script, tracking, cast, captions, quality, playlist, view and
        // related bridges, plus the playback coordinator, all receive this same holder.
        WebViewHolder jwWebViewHolder = new WebViewHolder(context.getApplicationContext(), repurposedWebView);
        // The view event dispatcher is built from the holder and the registry, and is passed on to
        // the UI registry and the returned player.
        ViewEventDispatcher viewEventDispatcher = new ViewEventDispatcher(jwWebViewHolder, listenerRegistry);
        RequestFactory requestFactory = new RequestFactory(jwWebViewHolder);
        new JsEventBinder(repurposedWebView, handler);

        // adAllInOneListener is later given to UiControllerRegistry, and adClientListener to the
        // picture-in-picture controller.
        AdBridge adAllInOneListener = new AdBridge(jwWebViewHolder);
        AdClientBridge adClientListener = new AdClientBridge(jwWebViewHolder);

        // Each event group gets two listener hubs, a parser and a handler bound to the web view
        // Advertising
        AdvertisingListenerHub adStateListenerA = new AdvertisingListenerHub(handler);
        // Every category follows one pattern: hubs A and B on the shared handler, an array holding
        // them in that order, and a parser. These go to an EventHandler along with the web view, a
        // name string and, for generic handlers, the category's enum class. Each handler also
        // receives its own new Handler, which binds to the calling thread's Looper just like the
        // shared one.
        AdvertisingListenerHub adStateListenerB = new AdvertisingListenerHub(handler);
        AdvertisingListenerHub[] advertisingEventListeners = {adStateListenerA, adStateListenerB};
        AdvertisingEventParser mapperAdvertising = new AdvertisingEventParser();
        EventHandler<AdvertisingEventType> advertisingEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "AdvertisingEventHandler", AdvertisingEventType.class, mapperAdvertising, advertisingEventListeners);

        // Playlist
        PlaylistListenerHub playlistListenerA = new PlaylistListenerHub(handler);
        PlaylistListenerHub playlistListenerB = new PlaylistListenerHub(handler);
        PlaylistListenerHub[] playlistEventListeners = {playlistListenerA, playlistListenerB};
        // The playlist parser, the related parser, the cast media controller and the playlist
        // loader each call providePlaylistItemJsonHelperInstance to get a playlist item JSON
        // helper.
        PlaylistEventParser mapperPlaylist = new PlaylistEventParser(PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance());
        EventHandler<PlaylistEventType> playlistEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "PlaylistEventHandler", PlaylistEventType.class, mapperPlaylist, playlistEventListeners);

        // Playback
        PlaybackListenerHub playbackListenerA = new PlaybackListenerHub(handler, playlistListenerA, adStateListenerA);
        PlaybackListenerHub playbackListenerB = new PlaybackListenerHub(handler, playlistListenerA, adStateListenerA);
        PlaybackListenerHub[] playbackEventListeners = {playbackListenerA, playbackListenerB};
        PlaybackEventParser mapperPlayback = new PlaybackEventParser();
        // Playback uses its own handler type, which takes a PlaybackEventHelper and puts the
        // parser after the hub array, with no enum class argument.
        PlaybackEventHelper playbackHelper = new PlaybackEventHelper();
        PlaybackEventHandler playbackEventDispatcher = new PlaybackEventHandler(
                new Handler(), handler, repurposedWebView, "PlaybackEventHandler", playbackHelper, playbackEventListeners, mapperPlayback);

        // Audio
        AudioListenerHub audioListenerA = new AudioListenerHub(handler);
        AudioListenerHub audioListenerB = new AudioListenerHub(handler);
        AudioListenerHub[] audioEventListeners = {audioListenerA, audioListenerB};
        AudioEventParser mapperAudio = new AudioEventParser();
        EventHandler<AudioEventType> audioEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "AudioEventHandler", AudioEventType.class, mapperAudio, audioEventListeners);

        // Buffer
        BufferListenerHub bufferListenerA = new BufferListenerHub(handler);
        BufferListenerHub bufferListenerB = new BufferListenerHub(handler);
        BufferListenerHub[] bufferEventListeners = {bufferListenerA, bufferListenerB};
        BufferEventParser mapperBuffer = new BufferEventParser();
        EventHandler<BufferEventType> bufferEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "BufferEventHandler", BufferEventType.class, mapperBuffer, bufferEventListeners);

        // Captions
        CaptionsListenerHub captionsListenerA = new CaptionsListenerHub(handler);
        CaptionsListenerHub captionsListenerB = new CaptionsListenerHub(handler);
        CaptionsListenerHub[] captionsEventListeners = {captionsListenerA, captionsListenerB};
        CaptionsEventParser mapperCaptions = new CaptionsEventParser();
        EventHandler<CaptionsEventType> captionsEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "CaptionsEventHandler", CaptionsEventType.class, mapperCaptions, captionsEventListeners);

        // Controls
        ControlsListenerHub controlsListenerA = new ControlsListenerHub(handler);
        ControlsListenerHub controlsListenerB = new ControlsListenerHub(handler);
        ControlsListenerHub[] controlsEventListeners = {controlsListenerA, controlsListenerB};
        ControlsEventParser mapperControls = new ControlsEventParser();
        EventHandler<ControlsEventType> controlsEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "ControlsEventHandler", ControlsEventType.class, mapperControls, controlsEventListeners);

        // Metadata
        MetadataListenerHub metadataListenerA = new MetadataListenerHub(handler, playlistListenerA, adStateListenerA);
        MetadataListenerHub metadataListenerB = new MetadataListenerHub(handler, playlistListenerA, adStateListenerA);
        MetadataListenerHub[] metadataEventListeners = {metadataListenerA, metadataListenerB};
        MetadataEventParser mapperMetadata = new MetadataEventParser();
        // Metadata, and quality below, also use dedicated handler types that take the parser and
        // hub array but no enum class.
        MetadataEventHandler metadataEventDispatcher = new MetadataEventHandler(
                new Handler(), handler, repurposedWebView, "MetadataEventHandler", mapperMetadata, metadataEventListeners);

        // Quality
        QualityListenerHub qualityListenerA = new QualityListenerHub(handler);
        QualityListenerHub qualityListenerB = new QualityListenerHub(handler);
        QualityListenerHub[] qualityEventListeners = {qualityListenerA, qualityListenerB};
        QualityEventParser mapperQuality = new QualityEventParser();
        QualityEventHandler qualityEventDispatcher = new QualityEventHandler(
                new Handler(), handler, repurposedWebView, "QualityEventHandler", mapperQuality, qualityEventListeners);

        // Related
        RelatedListenerHub relatedListenerA = new RelatedListenerHub(handler);
        RelatedListenerHub relatedListenerB = new RelatedListenerHub(handler);
        RelatedListenerHub[] relatedEventListeners = {relatedListenerA, relatedListenerB};
        RelatedEventParser mapperRelated = new RelatedEventParser(PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance());
        // Related, and sharing below, use FeatureEventHandler, which takes one more string after
        // the hub array: "related" here and "sharing" below.
        FeatureEventHandler<RelatedEventType> relatedEventDispatcher = new FeatureEventHandler<>(
                new Handler(), handler, repurposedWebView, "RelatedEventHandler", RelatedEventType.class, mapperRelated, relatedEventListeners, "related");

        // Sharing
        SharingListenerHub sharingListenerA = new SharingListenerHub(handler);
        SharingListenerHub sharingListenerB = new SharingListenerHub(handler);
        SharingListenerHub[] sharingEventListeners = {sharingListenerA, sharingListenerB};
        SharingEventParser mapperSharing = new SharingEventParser();
        FeatureEventHandler<SharingEventType> sharingEventDispatcher = new FeatureEventHandler<>(
                new Handler(), handler, repurposedWebView, "SharingEventHandler", SharingEventType.class, mapperSharing, sharingEventListeners, "sharing");

        // PiP
        PipListenerHub pipListenerA = new PipListenerHub(handler);
        PipListenerHub pipListenerB = new PipListenerHub(handler);
        PipListenerHub[] pipEventListeners = {pipListenerA, pipListenerB};
        PipEventParser mapperPip = new PipEventParser();
        EventHandler<PipEventType> pipEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "PipEventHandler", PipEventType.class, mapperPip, pipEventListeners);

        // Seeks
        SeekListenerHub seekListenerA = new SeekListenerHub(handler, playlistListenerA, adStateListenerA);
        SeekListenerHub seekListenerB = new SeekListenerHub(handler, playlistListenerA, adStateListenerA);
        SeekListenerHub[] seekEventListeners = {seekListenerA, seekListenerB};
        SeekEventParser mapperSeek = new SeekEventParser();
        EventHandler<SeekEventType> seekEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "SeekEventHandler", SeekEventType.class, mapperSeek, seekEventListeners);

        // Viewability
        ViewabilityListenerHub viewabilityListenerA = new ViewabilityListenerHub(handler);
        ViewabilityListenerHub viewabilityListenerB = new ViewabilityListenerHub(handler);
        ViewabilityListenerHub[] viewabilityEventListeners = {viewabilityListenerA, viewabilityListenerB};
        ViewabilityEventParser mapperViewability = new ViewabilityEventParser();
        EventHandler<ViewabilityEventType> viewabilityEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "ViewabilityEventHandler", ViewabilityEventType.class, mapperViewability, viewabilityEventListeners);

        // Volume
        VolumeListenerHub volumeListenerA = new VolumeListenerHub(handler);
        VolumeListenerHub volumeListenerB = new VolumeListenerHub(handler);
        VolumeListenerHub[] volumeEventListeners = {volumeListenerA, volumeListenerB};
        VolumeEventParser mapperVolume = new VolumeEventParser();
        EventHandler<VolumeEventType> volumeEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "VolumeEventHandler", VolumeEventType.class, mapperVolume, volumeEventListeners);

        // General
        GeneralListenerHub generalListenerA = new GeneralListenerHub(handler);
        GeneralListenerHub generalListenerB = new GeneralListenerHub(handler);
        GeneralListenerHub[] generalEventListeners = {generalListenerA, generalListenerB};
        GeneralEventParser mapperGeneral = new GeneralEventParser();
        EventHandler<GeneralEventType> generalEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "GeneralEventHandler", GeneralEventType.class, mapperGeneral, generalEventListeners);

        // Resize
        ResizeListenerHub resizeListenerA = new ResizeListenerHub(handler);
        ResizeListenerHub resizeListenerB = new ResizeListenerHub(handler);
        ResizeListenerHub[] resizeEventListeners = {resizeListenerA, resizeListenerB};
        ResizeEventParser mapperResize = new ResizeEventParser();
        EventHandler<ResizeEventType> resizeEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "ResizeEventHandler", ResizeEventType.class, mapperResize, resizeEventListeners);

        // Chromecast
        CastListenerHub castListenerA = new CastListenerHub(handler);
        CastListenerHub castListenerB = new CastListenerHub(handler);
        CastListenerHub[] castEventListeners = {castListenerA, castListenerB};
        CastEventParser mapperCast = new CastEventParser();
        EventHandler<CastEventType> castEventDispatcher = new EventHandler<>(
                new Handler(), handler, repurposedWebView, "CastEventHandler", CastEventType.class, mapperCast, castEventListeners);

        // Populate our event handlers and both sets of listener hubs
        HandlerBundle eventHandlers = new HandlerBundle(advertisingEventDispatcher, playlistEventDispatcher, playbackEventDispatcher,
                audioEventDispatcher, bufferEventDispatcher, captionsEventDispatcher, controlsEventDispatcher, metadataEventDispatcher,
                qualityEventDispatcher, relatedEventDispatcher, sharingEventDispatcher, pipEventDispatcher,
                seekEventDispatcher, viewabilityEventDispatcher, volumeEventDispatcher, generalEventDispatcher,
                resizeEventDispatcher, castEventDispatcher, playerInitializationListeners);
        // Bundle A lists each category's hub A, and bundle B each hub B, in the same category
        // order as the handler bundle above. That handler bundle also holds the initialization
        // listener list.
        ListenerBundle interfaceListenersA = new ListenerBundle(adStateListenerA, playlistListenerA, playbackListenerA, audioListenerA,
                bufferListenerA, captionsListenerA, controlsListenerA, metadataListenerA,
                qualityListenerA, relatedListenerA, sharingListenerA, pipListenerA,
                seekListenerA, viewabilityListenerA, volumeListenerA,
                generalListenerA, resizeListenerA, castListenerA);
        ListenerBundle interfaceListenersB = new ListenerBundle(adStateListenerB, playlistListenerB, playbackListenerB, audioListenerB,
                bufferListenerB, captionsListenerB, controlsListenerB, metadataListenerB,
                qualityListenerB, relatedListenerB, sharingListenerB, pipListenerB,
                seekListenerB, viewabilityListenerB, volumeListenerB,
                generalListenerB, resizeListenerB, castListenerB);
        // The rest of the method reads this bundle back as handlers, listeners and
        // secondaryListeners. Most consumers take hubs from listeners, while the returned
        // JWPlayerImpl receives every one of the eighteen secondaryListeners hubs.
        EventBundle eventsAndInterfacesBundle = new EventBundle(eventHandlers, interfaceListenersA, interfaceListenersB);

        // Built from the playback, general, playlist and advertising hubs plus the registry. It is
        // used again only when UiControllerRegistry is built.
        AudioTracksController audioTracksController = new AudioTracksController(eventsAndInterfacesBundle.listeners.playback,
                eventsAndInterfacesBundle.listeners.general, eventsAndInterfacesBundle.listeners.playlist, listenerRegistry,
                eventsAndInterfacesBundle.listeners.advertising);

        AnalyticsController analyticsController = new AnalyticsController();
        AnalyticsMessageHolder analyticsEventMessageHolder = new AnalyticsMessageHolder();
        // The analytics message holder is the first initialization listener this method adds, so
        // it is notified before the cast, ready-notifier and caller entries.
        playerInitializationListeners.add(analyticsEventMessageHolder);

        // exoPlayerConfig is shared by both component factories, ExoPlayerProvider and the
        // returned player. externalMetadataHolder goes to PlayerController, the DAI controller and
        // the returned player.
        ExoPlayerSettingImpl exoPlayerConfig = new ExoPlayerSettingImpl();
        ExternalMetadataHolder externalMetadataHolder = new ExternalMetadataHolder();

        // The controls container is read from the view once and later given to PlayerController
        // and ControlsBinder.
        ControlsContainerView controlsContainerView = jwPlayerView.getControlsContainer();
        new ComponentsFactory();
        new ProvidersFactory();

        // One dispatcher routes the owner's lifecycle events to cast, components, VAST, IMA, DAI,
        // the view observer, auto-hide, PiP, the controller and the returned player.
        // componentLifecycleObserver is registered for ON_DESTROY and also handed to the network
        // client and the playlist storage.
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(lifecycle);
        ComponentLifecycleObserver componentLifecycleObserver = new ComponentLifecycleObserver();
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, componentLifecycleObserver);

        // Network calls
        NetworkClient networkClient = new NetworkClient(context, eventsAndInterfacesBundle.listeners.playback,
                eventsAndInterfacesBundle.listeners.playlist, eventsAndInterfacesBundle.handlers.playback,
                new RequestAdapter(requestFactory), componentLifecycleObserver);

        // The session state has two consumers here, the cast media controller and the UI registry,
        // and both see the same instance.
        SessionState sessionState = new SessionState();

        // Calling from any other thread fails here with IllegalStateException. The objects above
        // have been built by then, but the tracking queue has not yet been subscribed and no
        // player has been returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called from the main thread!");
        }
        // The tracking queue is subscribed to two events here: PLAYLIST_ITEM on the playlist hub
        // and SETUP_ERROR on the general hub, both taken from the listeners side of the bundle.
        eventsAndInterfacesBundle.listeners.playlist.addListener(PlaylistEventType.PLAYLIST_ITEM, eventQueue);
        eventsAndInterfacesBundle.listeners.general.addListener(GeneralEventType.SETUP_ERROR, eventQueue);

        // The state store receives thirteen hub categories plus the config. It is passed to the
        // components, the coordinator, PlayerController, ExoPlayerProvider,
        // PlayerDependencyFactory and the IMA controller.
        PlayerStateListener playerStateStore = new PlayerStateListener(eventsAndInterfacesBundle.listeners.playback, eventsAndInterfacesBundle.listeners.advertising,
                eventsAndInterfacesBundle.listeners.audio, eventsAndInterfacesBundle.listeners.buffer, eventsAndInterfacesBundle.listeners.captions,
                eventsAndInterfacesBundle.listeners.playlist, eventsAndInterfacesBundle.listeners.quality, eventsAndInterfacesBundle.listeners.seek,
                eventsAndInterfacesBundle.listeners.volume, eventsAndInterfacesBundle.listeners.controls, eventsAndInterfacesBundle.listeners.resize,
                eventsAndInterfacesBundle.listeners.general, eventsAndInterfacesBundle.listeners.viewability, playerConfig);
        // This holder goes into PlayerController. At the end, the method reads a holder back from
        // playerController.fullscreenHolder to update or install the fullscreen handler.
        FullscreenHandlerHolder fullscreenHandlerViewGroup = new FullscreenHandlerHolder(handler);
        AudioFocusProvider audioFocusProvider = new AudioFocusProvider(context);
        DisplayHelper screenLockHandlerProvider = new DisplayHelper(context);

        // ConfigFactory feeds ErrorFactory and PlayerController. PlayerSetupBridge gets a fresh
        // JsonHelper and is shared by both component factories and the cast media controller.
        ConfigFactory configFactory =
                new ConfigFactory(jwWebViewHolder, new ConfigBridge(jwWebViewHolder));
        PlayerSetupBridge bridgePlayerSetup =
                new PlayerSetupBridge(jwWebViewHolder, new JsonHelper());
        PlayerJsonBridge jsonBridgePlayer =
                new PlayerJsonBridge(jwWebViewHolder);
        new RequestFactory(jwWebViewHolder);
        ErrorFactory errorFactory = new ErrorFactory(configFactory);
        new ApiExceptionFactory(context, eventsAndInterfacesBundle.listeners.playback, eventsAndInterfacesBundle.listeners.advertising);

        // The AdScriptBridge held in componentFactory is passed only to the IMA and DAI
        // controllers.
        AdScriptBridge componentFactory =
                new AdScriptBridge(jwWebViewHolder);

        // The TrackingBridge held in networkApi is passed only to PlayerController.
        TrackingBridge networkApi = new TrackingBridge(jwWebViewHolder);

        // The cast test runs again with its own variables, using the same model prefix, module
        // flag and CastAvailability check. If the class was found the first time, the flag is
        // already cached. isFireTVDevice is also passed to both component factories.
        new DeviceHelper();
        boolean isFireTVDevice = Build.MODEL.startsWith("AFT");
        OptionalModule chromecastModule = OptionalModule.CHROMECAST;
        if (!chromecastModule.available) {
            chromecastModule.available = ClassAvailability.isPresent(chromecastModule.className);
        }
        boolean castSupported;
        if (chromecastModule.available) {
            new CastAvailability();
            castSupported = CastAvailability.isAvailable(context);
        } else {
            castSupported = false;
        }
        CastManager googleCastSession;
        // Only this branch builds CastBridge, the session and media controllers and a CastManager.
        // Otherwise googleCastSession stays null, and PlaybackCoordinator and PlayerController
        // receive null.
        if (!isFireTVDevice && castSupported) {
            CastBridge remoteVideoClient = new CastBridge(jwWebViewHolder);
            CastSessionController chromecastSetup =
                    new CastSessionController(castContext, mediaRouter, remoteVideoClient,
                            handler, lifecycleEventDispatcher, eventsAndInterfacesBundle.listeners.general,
                            jsonBridgePlayer, repurposedWebView);

            // The media controller gets both the primary and secondary seek hubs, the setup bridge
            // and the shared session state. It is then added as an initialization listener so it
            // receives the finished player along with the others.
            CastMediaController encodeLoadHelper =
                    new CastMediaController(castContext, remoteVideoClient, handler,
                            PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance(),
                            new CastItemConverter(new JsonHelper()), eventsAndInterfacesBundle.listeners.seek,
                            eventsAndInterfacesBundle.secondaryListeners.seek, bridgePlayerSetup, repurposedWebView, sessionState);

            playerInitializationListeners.add(encodeLoadHelper);

            googleCastSession = new CastManager(encodeLoadHelper, chromecastSetup);
        } else {
            googleCastSession = null;
        }
        PlayerConfigJsonHelper playerConfigJsonHelper = PlayerConfigJsonHelperFactory.providePlayerConfigJsonHelperInstance();

        // The returned holder's setupProvider, licenseProvider and stateProvider fields go to
        // PlayerController, and the first two also go to LicenseChecker.
        ProvidersFactory.Providers mediationLayer = ProvidersFactory.create(repurposedWebView, context, handler,
                eventsAndInterfacesBundle, eventQueue, eventsAndInterfacesBundle.handlers.playback,
                jwWebViewHolder);
        // This hub on the general listeners is shared by the component list, the component group
        // and the IMA controller.
        ComponentEventHub adsClient = new ComponentEventHub(eventsAndInterfacesBundle.listeners.general);
        // Both factory calls take largely the same arguments, including the initialization
        // listener list. The list goes to ComponentManager, and the group goes directly to
        // PlayerController.
        List<PlayerComponent> adClients = ComponentsFactory.createComponents(lifecycleEventDispatcher, repurposedWebView, handler,
                context, jwPlayerView, exoPlayerConfig, eventsAndInterfacesBundle, playerStateStore,
                analyticsEventMessageHolder, eventQueue, analyticsController, isFireTVDevice, playerInitializationListeners,
                errorFactory, adsClient,
                listenerRegistry, bridgePlayerSetup);
        // A second ComponentLifecycleObserver, used only by VastLifecycleHelper. Unlike the first
        // one, it is not registered for ON_DESTROY here.
        ComponentLifecycleObserver adLifecycleObserver = new ComponentLifecycleObserver();
        ComponentManager componentManager = new ComponentManager(adClients, handler, repurposedWebView);
        PlayerComponentGroup componentGroup = ComponentsFactory.createComponentGroup(lifecycleEventDispatcher, handler, context, jwPlayerView,
                exoPlayerConfig, eventsAndInterfacesBundle, playerStateStore,
                analyticsEventMessageHolder, eventQueue, analyticsController, isFireTVDevice,
                playerInitializationListeners, errorFactory, adsClient,
                listenerRegistry, bridgePlayerSetup);

        // The VAST manager receives a string made of "4.9.0+" followed by BuildInfo.revision, so a
        // revision "abc" gives "4.9.0+abc". It also gets the application context, four hubs and
        // the lifecycle helper.
        new VastAdsManager(jwPlayerView, "4.9.0+" + BuildInfo.revision,
                context.getApplicationContext(), eventsAndInterfacesBundle.listeners.advertising, eventsAndInterfacesBundle.listeners.volume,
                eventsAndInterfacesBundle.listeners.resize, eventsAndInterfacesBundle.listeners.general,
                new VastLifecycleHelper(context, adLifecycleObserver, lifecycleEventDispatcher), lifecycleEventDispatcher,
                new VastParser(), new VastTrackerFactory(),
                new VastUtil(), new VastUrlHelper());

        // The tracking client, held in networkChecker, is passed to both PlayerController and
        // LicenseChecker.
        TrackingClient networkChecker = TrackingClientFactory.create(context);
        // The coordinator receives null for the cast manager when the cast branch was skipped. It
        // is later shared by PlayerController, DAI, JsInterfaceBinder and PlayerAssembly.
        PlaybackCoordinator playbackCoordinator = new PlaybackCoordinator(jwWebViewHolder, playerStateStore, googleCastSession, networkClient);
        ViewUtil viewUtil = new ViewUtil();
        // PlayerController, held in commandFactory, takes most of the wiring: hubs, state store,
        // fullscreen holder, providers, bridges, the component manager and group, and the
        // coordinator. IMA, DAI, JsInterfaceBinder and PlayerAssembly all need it, so it is built
        // before them.
        PlayerController commandFactory = new PlayerController(context, lifecycleEventDispatcher, handler, repurposedWebView, jwPlayerView,
                playerConfig, eventsAndInterfacesBundle.handlers.playback, eventsAndInterfacesBundle.listeners.playback,
                eventsAndInterfacesBundle.listeners.playlist, eventsAndInterfacesBundle.listeners.seek,
                eventsAndInterfacesBundle.listeners.viewability, eventsAndInterfacesBundle.listeners.general,
                eventsAndInterfacesBundle.listeners.cast,
                playerStateStore,
                fullscreenHandlerViewGroup, externalMetadataHolder, networkChecker, mediationLayer.setupProvider, networkApi, eventQueue,
                audioFocusProvider, screenLockHandlerProvider,
                jwWebViewHolder, configFactory, errorFactory, mediationLayer.licenseProvider, playerConfigJsonHelper,
                mediationLayer.stateProvider, controlsContainerView,
                networkClient, googleCastSession, componentManager, componentGroup, playbackCoordinator, viewUtil);

        PlayerDependencyFactory playerDependencyFactory = new PlayerDependencyFactory(context, jwPlayerView, handler, playerStateStore);
        // ExoPlayerProvider, held in lifecycleController, is used here only by the IMA controller,
        // yet it is built whether or not IMA is present.
        ExoPlayerProvider lifecycleController = new ExoPlayerProvider(context, lifecycleEventDispatcher, jwPlayerView,
                handler, playerStateStore, exoPlayerConfig, eventsAndInterfacesBundle.listeners.advertising,
                eventsAndInterfacesBundle.listeners.controls,
                playerDependencyFactory, eventQueue.dispatcher);

        // Lastly, we initialize the IMA ads client library if available
        OptionalModule imaModule = OptionalModule.IMA;
        // This is the same cached lookup as for the cast module. The IMA and DAI controllers,
        // which use IMA SDK types such as ImaSdkFactory, are built only after the class has been
        // found.
        if (!imaModule.available) {
            imaModule.available = ClassAvailability.isPresent(imaModule.className);
        }
        if (imaModule.available) {
            ImaComponentAdapter imaComponentAdapter = new ImaComponentAdapter(componentManager);
            ImaConfigJsonHelper imaConfigJsonHelper = new ImaConfigJsonHelper();
            ImaAdJsonHelper imaAdJsonHelper = new ImaAdJsonHelper();
            // The view helper receives Build.VERSION.SDK_INT, the running Android API level.
            ImaViewHelper imaViewHelper = new ImaViewHelper(viewParent, Build.VERSION.SDK_INT);
            new ImaAdsController(context, lifecycleEventDispatcher, repurposedWebView, handler, jwWebViewHolder, viewParent,
                    imaComponentAdapter, imaViewHelper, lifecycleController, commandFactory, playerStateStore,
                    eventsAndInterfacesBundle.listeners.viewability, eventsAndInterfacesBundle.listeners.advertising,
                    imaConfigJsonHelper, imaAdJsonHelper, new ImaSettingsFactory(), new ImaRequestFactory(),
                    ImaSdkFactory.getInstance(), adsClient, componentFactory);
            DaiJsonHelper daiJsonHelper = new DaiJsonHelper();
            new DaiController(viewParent, repurposedWebView, handler, context, lifecycleEventDispatcher, commandFactory,
                    playbackCoordinator, jwWebViewHolder, new DaiStreamFactory(),
                    eventsAndInterfacesBundle.listeners.playback, eventsAndInterfacesBundle.listeners.playlist,
                    eventsAndInterfacesBundle.listeners.seek, externalMetadataHolder, componentManager, daiJsonHelper,
                    eventsAndInterfacesBundle.listeners.general, componentFactory, lifecycleOwner);
        }

        new JsInterfaceBinder(repurposedWebView, commandFactory, playbackCoordinator,
                eventsAndInterfacesBundle.listeners.advertising, eventsAndInterfacesBundle.listeners.general);
        LicenseUtil licenseUtil = new LicenseUtil();
        LicenseHelper licenseHelper = new LicenseHelper();
        KeyValidator keyValidator = new KeyValidator();
        LicenseJsonHelper licenseJsonHelper = new LicenseJsonHelper();
        // LicenseChecker combines the setup and license providers, the tracking client and the
        // license helpers. PlayerAssembly then bundles it with the controller, the component
        // manager and the coordinator.
        LicenseChecker licenseChecker = new LicenseChecker(context, repurposedWebView, mediationLayer.setupProvider,
                mediationLayer.licenseProvider, networkChecker, licenseUtil, licenseHelper, keyValidator, licenseJsonHelper);
        PlayerAssembly playerAssembly = new PlayerAssembly(commandFactory, licenseChecker, componentManager, playbackCoordinator);
        // From here on, the controller, state store, state tracker and setup state are read from
        // playerAssembly and playerController, so later objects use what the assembly exposes.
        PlayerController playerController = playerAssembly.controller;
        DisplayHelper displayHelper = new DisplayHelper(context);
        PlayerStateListener stateStore = playerController.stateStore;
        CaptionsBridge captionsBridge = new CaptionsBridge(jwWebViewHolder);
        QualityBridge qualityBridge = new QualityBridge(jwWebViewHolder, stateStore);
        // The snapshot reads the controller's stateObserver and configState and is shared by the
        // UI registry and the returned player.
        StateSnapshot stateSnapshot = new StateSnapshot(playerController.stateObserver, playerController.configState);
        FullscreenHandlerHolder fullscreenHolder = playerController.fullscreenHolder;
        PlaylistItemJsonHelper playlistItemJsonHelper = PlaylistItemJsonHelperFactory.providePlaylistItemJsonHelperInstance();
        // itemProvider.get() is evaluated once, now, so the loader keeps the value returned at
        // construction time.
        PlaylistLoader playlistLoader = new PlaylistLoader(handler, repurposedWebView, playerController.itemProvider.get(), playlistItemJsonHelper);
        PlayerViewObserver playerViewObserver = new PlayerViewObserver(lifecycleEventDispatcher, jwPlayerView,
                new ViewBridge(jwWebViewHolder), eventsAndInterfacesBundle.listeners.general,
                eventsAndInterfacesBundle.listeners.advertising);
        // The ready notifier is built from the seek, playback and playlist hubs and the assembly's
        // setup state, and is then added as an initialization listener.
        PlayerReadyNotifier playerReadyNotifier = new PlayerReadyNotifier(eventsAndInterfacesBundle.listeners.seek,
                eventsAndInterfacesBundle.listeners.playback, eventsAndInterfacesBundle.listeners.playlist, playerAssembly.setupState);
        playerInitializationListeners.add(playerReadyNotifier);
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AutoHideController uiStateController = new AutoHideController(lifecycleEventDispatcher, handler,
                eventsAndInterfacesBundle.listeners.playback, eventsAndInterfacesBundle.listeners.playlist,
                eventsAndInterfacesBundle.listeners.advertising, eventsAndInterfacesBundle.listeners.cast, accessibilityManager);
        // Both the primary and the secondary viewability hub are added to the view observer's
        // list.
        playerViewObserver.viewabilityListeners.add(eventsAndInterfacesBundle.listeners.viewability);
        playerViewObserver.viewabilityListeners.add(eventsAndInterfacesBundle.secondaryListeners.viewability);
        MenuController menuController = new MenuController(eventsAndInterfacesBundle.listeners.general,
                eventsAndInterfacesBundle.listeners.playback, eventsAndInterfacesBundle.listeners.playlist,
                eventsAndInterfacesBundle.listeners.advertising);
        // The playlist storage shares componentLifecycleObserver, the observer registered for
        // ON_DESTROY, and gets a new StorageWriter.
        PlaylistStorage playlistStorage = new PlaylistStorage(context, eventsAndInterfacesBundle.listeners.playlist,
                componentLifecycleObserver, new StorageWriter());
        // The captions style controller gets its observer from
        // ComponentLifecycleObserver.fromContext rather than the observer created above.
        CaptionsStyleController captionsStyleController = new CaptionsStyleController(ComponentLifecycleObserver.fromContext(context),
                eventsAndInterfacesBundle.listeners.playlist, eventsAndInterfacesBundle.listeners.seek,
                eventsAndInterfacesBundle.listeners.general, new CaptionsStyleParser());
        PlaylistBridge playlistBridge = new PlaylistBridge(jwWebViewHolder);
        // The audio track bridge shares the playlist bridge with the UI registry and the returned
        // player.
        AudioTrackBridge audioTrackBridge = new AudioTrackBridge(context, playerAssembly.stateTracker, playlistBridge,
                eventsAndInterfacesBundle.listeners.advertising, eventsAndInterfacesBundle.listeners.playlist,
                eventsAndInterfacesBundle.listeners.general, stateStore);
        // The UI registry receives both listener bundles, the controller, the state tracker, the
        // bridges and the cast objects. getSessionManager is called only when castContext is
        // non-null, so with casting off the registry gets null for both the media router and the
        // session manager.
        UiControllerRegistry uiControllers = new UiControllerRegistry(displayHelper, menuController, audioTracksController,
                eventsAndInterfacesBundle.listeners, eventsAndInterfacesBundle.secondaryListeners, playerController,
                playerAssembly.stateTracker, handler, uiStateController, playerInitializationListeners, playlistStorage,
                mediaRouter, castContext != null ? castContext.getSessionManager() : null, listenerRegistry,
                captionsStyleController, viewEventDispatcher, captionsBridge, qualityBridge, adAllInOneListener,
                stateSnapshot, networkClient, playlistBridge, audioTrackBridge, sessionState);
        // The controls binder ties the controls container to the UI registry under the given
        // lifecycle owner.
        ControlsBinder controlsBinder = new ControlsBinder(controlsContainerView, handler, uiControllers, lifecycleOwner);
        // Aspect ratio bounds for picture-in-picture
        Rational minAspectRatio = new Rational(42, 100);
        Rational maxAspectRatio = new Rational(23, 10);
        PictureInPictureController pipController = new PictureInPictureController(playerAssembly.stateTracker, uiControllers,
                stateStore, eventsAndInterfacesBundle.handlers.playback, eventsAndInterfacesBundle.secondaryListeners.playback,
                eventsAndInterfacesBundle.listeners.advertising, adClientListener, jwPlayerView, minAspectRatio, maxAspectRatio,
                lifecycleEventDispatcher);
        // The PiP controller needs uiControllers, which was itself built from playerController. So
        // it is created afterwards and assigned to the controller's field here instead of through
        // the constructor.
        playerController.pipController = pipController;
        AnalyticsReporter analyticsReporter = new AnalyticsReporter(playerAssembly.setupState);
        RelatedBridge relatedBridge = new RelatedBridge(jwWebViewHolder, stateStore);
        new PlayerApiHelper();

        // The returned player gets every secondary hub, the primary viewability hub and the
        // playback handler, plus the UI, PiP, analytics, bridge and state objects built above.
        JWPlayerImpl accountImplementation = new JWPlayerImpl(lifecycleEventDispatcher, handler, jwPlayerView, repurposedWebView,
                playerController, playerAssembly.licenseChecker, stateStore, fullscreenHolder, playerReadyNotifier,
                analyticsController, playlistLoader, analyticsEventMessageHolder, exoPlayerConfig, externalMetadataHolder,
                eventQueue, playerViewObserver, eventsAndInterfacesBundle.handlers.playback,
                eventsAndInterfacesBundle.listeners.viewability,
                eventsAndInterfacesBundle.secondaryListeners.playback,
                eventsAndInterfacesBundle.secondaryListeners.advertising,
                eventsAndInterfacesBundle.secondaryListeners.audio,
                eventsAndInterfacesBundle.secondaryListeners.buffer,
                eventsAndInterfacesBundle.secondaryListeners.captions,
                eventsAndInterfacesBundle.secondaryListeners.controls,
                eventsAndInterfacesBundle.secondaryListeners.metadata,
                eventsAndInterfacesBundle.secondaryListeners.playlist,
                eventsAndInterfacesBundle.secondaryListeners.quality,
                eventsAndInterfacesBundle.secondaryListeners.related,
                eventsAndInterfacesBundle.secondaryListeners.sharing,
                eventsAndInterfacesBundle.secondaryListeners.pip,
                eventsAndInterfacesBundle.secondaryListeners.seek,
                eventsAndInterfacesBundle.secondaryListeners.viewability,
                eventsAndInterfacesBundle.secondaryListeners.volume,
                eventsAndInterfacesBundle.secondaryListeners.general,
                eventsAndInterfacesBundle.secondaryListeners.resize,
                eventsAndInterfacesBundle.secondaryListeners.cast,
                uiControllers, uiStateController, controlsBinder, pipController, analyticsReporter, viewEventDispatcher,
                playlistBridge, audioTrackBridge, captionsBridge, qualityBridge, stateSnapshot, requestFactory,
                relatedBridge, playerAssembly.stateTracker);

        // The caller's listener is appended last. A null argument is accepted because the
        // notification loop skips null entries.
        playerInitializationListeners.add(playerInitializationListener);

        // On the main thread, fullscreen setup and listener notification finish before this method
        // returns. Otherwise the same steps are posted to the shared handler and run later on its
        // thread.
        if(Looper.myLooper() == Looper.getMainLooper()){
            // Perform the fullscreen resize if a fullscreen handler exists
            ViewGroup.LayoutParams viewLayoutParams = jwPlayerView.getLayoutParams();
            // An existing handler only receives the view's current layout params. The null check
            // below is then false, so no default handler is made.
            if (fullscreenHolder.fullscreenHandler != null) {
                fullscreenHolder.fullscreenHandler.updateLayoutParams(viewLayoutParams);
            }

            // Otherwise, create a default one when hosted in an activity
            if (fullscreenHolder.fullscreenHandler == null) {
                // A default handler needs an Activity. Any other context leaves fullscreenHandler
                // null and only logs a warning.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // The default handler is built from device, orientation, layout and view
                    // helpers and a dialog using the platform's black full-screen no-title theme.
                    // It then takes the holder's useFullscreenLayoutFlags setting.
                    DefaultFullscreenHandlerFactory providedFullscreenHandler = new DefaultFullscreenHandlerFactory(new FullscreenDeviceHelper(), new FullscreenOrientationHelper(), new FullscreenLayoutHelper(), new FullscreenViewHelper());
                    FullscreenDialog fsDialog = new FullscreenDialog(activity, jwPlayerView.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    fullscreenHolder.fullscreenHandler = providedFullscreenHandler.create(activity, handler, lifecycleOwner.getLifecycle(), jwPlayerView, fsDialog);
                    fullscreenHolder.fullscreenHandler.setUseFullscreenLayoutFlags(fullscreenHolder.useFullscreenLayoutFlags);
                }
                else {
                    Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                }
            }

            // Listeners are notified in list order with the finished player. Null entries, such as
            // a null caller listener, are skipped.
            for (JWPlayer.PlayerInitializationListener p : playerInitializationListeners) {
                if (p != null) {
                    p.onPlayerInitialized(accountImplementation);
                }
            }
        }

        else {
            // The posted block repeats the branch above. Because it runs later, the caller can use
            // the returned player before fullscreen setup and listener calls have happened.
            handler.post(() -> {
                // Perform the fullscreen resize if a fullscreen handler exists
                ViewGroup.LayoutParams viewLayoutParams = jwPlayerView.getLayoutParams();
                if (fullscreenHolder.fullscreenHandler != null) {
                    fullscreenHolder.fullscreenHandler.updateLayoutParams(viewLayoutParams);
                }

                // Otherwise, create a default one when hosted in an activity
                if (fullscreenHolder.fullscreenHandler == null) {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        DefaultFullscreenHandlerFactory providedFullscreenHandler = new DefaultFullscreenHandlerFactory(new FullscreenDeviceHelper(), new FullscreenOrientationHelper(), new FullscreenLayoutHelper(), new FullscreenViewHelper());
                        FullscreenDialog fsDialog = new FullscreenDialog(activity, jwPlayerView.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        fullscreenHolder.fullscreenHandler = providedFullscreenHandler.create(activity, handler, lifecycleOwner.getLifecycle(), jwPlayerView, fsDialog);
                        fullscreenHolder.fullscreenHandler.setUseFullscreenLayoutFlags(fullscreenHolder.useFullscreenLayoutFlags);
                    }
                    else {
                        Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                    }
                }
                for (JWPlayer.PlayerInitializationListener p : playerInitializationListeners) {
                    if (p != null) {
                        p.onPlayerInitialized(accountImplementation);
                    }
                }
            });
        }

        // The player is returned whether its initialization listeners have already run or are
        // still queued on the handler.
        return accountImplementation;
    }
}
