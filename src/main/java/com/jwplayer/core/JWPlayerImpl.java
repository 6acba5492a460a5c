/*
 * Implements the public player interface as a facade: each call is handed to one of the
 * collaborators passed into the constructor, and this class keeps almost no state of its own.
 * Transport commands go to the cast controller. Ad, quality and volume commands are formatted as
 * script strings and given to script executors. Captions, audio tracks, fullscreen,
 * picture-in-picture and UI calls go to their own controllers, while getters read fields of the
 * shared state object directly. Event registration maps each public EventType to an internal event
 * source and that source's constant, and lifecycle callbacks attach and detach bus listeners and
 * release UI view models and analytics hooks.
 */
package com.jwplayer.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Rational;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.cast.framework.CastSession;
import com.jwplayer.cast.CastContextHolder;
import com.jwplayer.cast.CastManager;
import com.jwplayer.controller.ExternalJsBridge;
import com.jwplayer.controller.QualityBridge;
import com.jwplayer.controller.PlayerStartup;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleDestroyObserver;
import com.jwplayer.lifecycle.LifecyclePauseObserver;
import com.jwplayer.lifecycle.LifecycleObserver;
import com.jwplayer.pub.api.ExoPlayerSettings;
import com.jwplayer.pub.api.FriendlyAdObstructions;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.ExternalMetadata;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.viewmodels.IBaseViewModel;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.viewmodels.UiViewModel;
import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.lifecycle.PlayerLifecycleListener;
import com.longtailvideo.jwplayer.media.listeners.AdRequestListeners;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.LevelsEventListeners;
import com.longtailvideo.jwplayer.events.sources.helpers.SharingEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.FullscreenEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.sources.helpers.MetaEventListeners;
import com.longtailvideo.jwplayer.events.hub.listeners.ViewableEventListeners;
import com.longtailvideo.jwplayer.events.bus.types.AdEvent;
import com.longtailvideo.jwplayer.events.bus.types.AudioTrackEvent;
import com.longtailvideo.jwplayer.core.events.types.BufferEventType;
import com.longtailvideo.jwplayer.events.bus.types.CaptionEvent;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.events.bus.types.ControlsEvent;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.core.events.types.QualityEventType;
import com.longtailvideo.jwplayer.core.events.types.MetadataEventType;
import com.longtailvideo.jwplayer.events.sources.types.PipEvent;
import com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.events.sources.types.RelatedEvent;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.sources.types.SharingEvent;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.core.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.events.playback.PlaybackInstance;
import com.longtailvideo.jwplayer.events.PlaylistCallbackController;
import com.longtailvideo.jwplayer.events.VolumeController;
import com.longtailvideo.jwplayer.fullscreen.FullscreenController;
import com.longtailvideo.jwplayer.javascript.queue.CommandCategory;
import com.longtailvideo.jwplayer.player.PlaylistController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

/**
 * Concrete implementation of the main JWPlayer interface.
 */
public final class JWPlayerImpl implements LifecycleObserver, LifecyclePauseObserver, LifecycleDestroyObserver, JWPlayer {

    /**
     * Handler that receives the posted startup step and the PiP registration and deregistration
     * work; anything posted here runs later, after the calling method has returned.
     */
    private final Handler handler;
    /**
     * Searched by setCaptionsRendering for the subtitles container on every call.
     */
    private JWPlayerView playerView;
    private WebView webView;
    /**
     * Its jsExecutor receives the ad scripts built by playAd, pauseAd and skipAd.
     */
    private final com.jwplayer.controller.JsCommandBridge jsBridge;
    /**
     * This object takes the config in setup, the fullscreen state and the fullscreen settings
     * entry in setFullscreen, the external link handler, and the background audio flag that
     * allowsBackgroundAudio reads back.
     */
    private VolumeController playerSettingsHolder;
    /**
     * Started once, through the handler post at the end of the constructor rather than inline.
     */
    private final PlayerStartup initializer;
    /**
     * Shared state object: setup writes the config into it, setControls and allowBackgroundAudio
     * write flags, and nearly every getter returns one of its fields as it stands at the moment of
     * the call.
     */
    private com.longtailvideo.jwplayer.events.PlayerStateListener playerModel;
    /**
     * Holds the optional fullscreen handler and the layout-flag setting that a newly set handler
     * is given at once.
     */
    private FullscreenController fullscreenController;
    /**
     * Backs getExternalMetadata, setExternalMetadata and the listener set used for
     * EXTERNAL_METADATA registrations.
     */
    private com.longtailvideo.jwplayer.ExternalMetadataHolder externalMetadataController;
    /**
     * Plays an item by index for both next and playlistItem.
     */
    private PlaylistController playlistController;
    private final com.jwplayer.controller.AdClickthroughController adClickthroughHandler;
    /**
     * Opened and closed by openRelatedOverlay and closeRelatedOverlay.
     */
    private com.longtailvideo.jwplayer.player.RelatedOverlayController relatedOverlay;
    /**
     * This QualityBridge serves the mute calls, and its jsExecutor receives the setVolume script.
     */
    private final QualityBridge volumeController;
    /**
     * Holds the listener set used for IN_PLAYLIST_TIMED_METADATA registrations.
     */
    private AdRequestListeners inPlaylistMetadataListeners;

    /**
     * Holds the playlist item callback listener together with a handler that is enabled whenever a
     * listener is set and disabled when it is cleared.
     */
    private PlaylistCallbackController playlistCallbackHolder;

    /**
     * Holds the listener set used for EVENT_MESSAGE_METADATA registrations.
     */
    private com.longtailvideo.jwplayer.media.listeners.EventMessageHolder eventMessageListeners;

    /**
     * Returned as it is by getExoPlayerSettings.
     */
    private ExoPlayerSettings exoSettings;

    /**
     * Returned as it is by getFriendlyAdObstructions.
     */
    private FriendlyAdObstructions friendlyAdObstructions;
    /**
     * Put into the lifecycle listener set by the constructor, so it receives init, resume and
     * pause notifications.
     */
    private com.longtailvideo.jwplayer.lifecycle.LifecycleViewModel viewModel;

    /**
     * Event bus whose eventListeners collection gains the audio focus and viewable listeners in
     * onResume and loses them in onDestroy.
     */
    private com.longtailvideo.jwplayer.player.PlayerEventBus playerEvents;
    private com.longtailvideo.jwplayer.events.core.controllers.FocusTracker focusTracker;
    /**
     * Moves on and off the event bus together with viewableListener.
     */
    private ViewableEventListeners audioFocusListener;
    /**
     * This source carries all playback events: BUFFER, IDLE, WARNING, ERROR, PLAY, PAUSE,
     * FIRST_FRAME, COMPLETE and PLAYBACK_RATE_CHANGED.
     */
    private PlaybackEventSource completionListener;
    /**
     * Carries every ad-related event type that addListener and removeListener map, from AD_REQUEST
     * through AD_BREAK_IGNORED.
     */
    private AdEventListeners adListener;
    private com.longtailvideo.jwplayer.events.bus.sources.AudioEventSource audioTrackListener;
    /**
     * This buffer source carries only BUFFER_CHANGE; plain BUFFER goes to the playback source
     * instead.
     */
    private com.longtailvideo.jwplayer.events.bus.sources.BufferEventSource captionTextListener;
    /**
     * Carries CAPTIONS_LIST, CAPTIONS_CHANGED and CAPTION_TEXT.
     */
    private com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource captionsListener;
    private com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource controlsListener;
    /**
     * Carries META and METADATA_CUE_PARSED.
     */
    private com.longtailvideo.jwplayer.events.sources.helpers.MetadataEventSource metaListener;
    private PlaylistEventListeners playlistListener;
    private LevelsEventListeners levelsListener;
    /**
     * This source carries the RELATED_OPEN, RELATED_CLOSE and RELATED_PLAY events.
     */
    private SharingEventListeners relatedListener;
    /**
     * This source carries the SHARING_CLICK, SHARING_OPEN and SHARING_CLOSE events.
     */
    private MetaEventListeners sharingListener;
    private com.longtailvideo.jwplayer.events.sources.helpers.PictureInPictureEventSource pipListener;
    private SeekEventListeners seekListener;
    /**
     * Serves VIEWABLE registrations and is also put on and taken off the event bus by the
     * lifecycle callbacks.
     */
    private ViewableEventListeners viewableListener;
    private com.longtailvideo.jwplayer.events.bus.sources.VolumeEventSource volumeListener;
    /**
     * Carries READY and SETUP_ERROR.
     */
    private SetupEventListeners readyListener;
    private FullscreenEventListeners fullscreenListener;
    private com.longtailvideo.jwplayer.events.sources.helpers.CastEventSource castListener;

    /**
     * Registry whose controls container setControls shows or hides and whose view model map
     * getViewModelForUiGroup reads.
     */
    private com.jwplayer.ui.UiControllerRegistry uiGroupController;
    /**
     * Keeps the force-visible flag written by setForceControlsVisibility.
     */
    private com.jwplayer.ui.AutoHideController forceControlsController;
    /**
     * Used by setup to apply config and update the controls, and by onDestroy to reach the view
     * models it releases through its own uiGroupManager rather than through uiGroupController.
     */
    private com.jwplayer.ui.ControlsBinder uiController;
    /**
     * Handles every PiP call; onPause also asks it whether PiP mode is active before notifying
     * listeners.
     */
    private com.longtailvideo.jwplayer.pip.PipController pipController;
    /**
     * Tracks the current playback instance and the app's analytics listener; setAnalyticsListener
     * moves the listener onto the current player and onDestroy drops every reference.
     */
    private com.longtailvideo.jwplayer.media.listeners.AnalyticsController analyticsController;
    /**
     * Its jsExecutor receives the setCurrentQuality script.
     */
    private final ExternalJsBridge quickJsBridge;
    /**
     * Selects an audio track by index for setCurrentAudioTrack.
     */
    private final com.jwplayer.controller.AudioTrackController audioTrackController;
    /**
     * Provides the local player used for caption selection and an optional cast manager used to
     * copy index selections to a cast session.
     */
    private final com.jwplayer.controller.CaptionsController captionsController;
    /**
     * Play, pause, stop, seek and playback rate changes are all delegated here, with no local
     * state change.
     */
    private final com.jwplayer.controller.CastController castController;
    /**
     * Lifecycle listeners notified on init, resume and pause. Being a CopyOnWriteArraySet, it
     * ignores duplicate adds, and each loop walks a snapshot, so a listener that changes the set
     * during a callback does not disturb the loop in progress.
     */
    private CopyOnWriteArraySet<PlayerLifecycleListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Last known visibility of the subtitles container; starts true and changes only when
     * setCaptionsRendering finds the container in the view.
     */
    private boolean captionsRendering = true;

    /**
     * Stores the collaborators and wires lifecycle callbacks without doing any playback work. All
     * arguments are non-null by contract, and later methods dereference them without checks.
     */
    public JWPlayerImpl(@NonNull LifecycleEventDispatcher lifecycleEventDispatcher,
                        @NonNull Handler handler,
                        @NonNull JWPlayerView playerView,
                        @NonNull WebView webView,
                        @NonNull VolumeController playerSettingsHolder,
                        @NonNull PlayerStartup initializer,
                        @NonNull com.longtailvideo.jwplayer.events.PlayerStateListener playerModel,
                        @NonNull FullscreenController fullscreenController,
                        @NonNull com.longtailvideo.jwplayer.ExternalMetadataHolder externalMetadataController,
                        @NonNull AdRequestListeners inPlaylistMetaListeners,
                        @NonNull PlaylistCallbackController playlistCallbackHolder,
                        @NonNull com.longtailvideo.jwplayer.media.listeners.EventMessageHolder eventMessageListeners,
                        @NonNull ExoPlayerSettings exoSettings,
                        @NonNull FriendlyAdObstructions friendlyAdObstructions,
                        @NonNull com.longtailvideo.jwplayer.lifecycle.LifecycleViewModel viewModel,
                        @NonNull com.longtailvideo.jwplayer.player.PlayerEventBus playerEvents,
                        @NonNull com.longtailvideo.jwplayer.events.core.controllers.FocusTracker focusTracker,
                        @NonNull ViewableEventListeners audioFocusListener,
                        @NonNull PlaybackEventSource completionListener,
                        @NonNull AdEventListeners adListener,
                        @NonNull com.longtailvideo.jwplayer.events.bus.sources.AudioEventSource audioTrackListener,
                        @NonNull com.longtailvideo.jwplayer.events.bus.sources.BufferEventSource captionTextListener,
                        @NonNull com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource captionsListener,
                        @NonNull com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource controlsListener,
                        @NonNull com.longtailvideo.jwplayer.events.sources.helpers.MetadataEventSource metaListener,
                        @NonNull PlaylistEventListeners playlistListener,
                        @NonNull LevelsEventListeners levelsListener,
                        @NonNull SharingEventListeners relatedListener,
                        @NonNull MetaEventListeners sharingListener,
                        @NonNull com.longtailvideo.jwplayer.events.sources.helpers.PictureInPictureEventSource pipListener,
                        @NonNull SeekEventListeners seekListener,
                        @NonNull ViewableEventListeners viewableListener,
                        @NonNull com.longtailvideo.jwplayer.events.bus.sources.VolumeEventSource volumeListener,
                        @NonNull SetupEventListeners readyListener,
                        @NonNull FullscreenEventListeners fullscreenListener,
                        @NonNull com.longtailvideo.jwplayer.events.sources.helpers.CastEventSource castListener,
                        @NonNull com.jwplayer.ui.UiControllerRegistry uiGroupController,
                        @NonNull com.jwplayer.ui.AutoHideController forceControlsController,
                        @NonNull com.jwplayer.ui.ControlsBinder uiController,
                        @NonNull com.longtailvideo.jwplayer.pip.PipController pipController,
                        @NonNull com.longtailvideo.jwplayer.media.listeners.AnalyticsController analyticsController,
                        @NonNull PlaylistController playlistController,
                        @NonNull com.jwplayer.controller.JsCommandBridge jsBridge,
                        @NonNull com.jwplayer.controller.AdClickthroughController adClickthroughHandler,
                        @NonNull ExternalJsBridge quickJsBridge,
                        @NonNull com.jwplayer.controller.AudioTrackController audioTrackController,
                        @NonNull com.jwplayer.controller.CaptionsController captionsController,
                        @NonNull com.longtailvideo.jwplayer.player.RelatedOverlayController relatedOverlay,
                        @NonNull QualityBridge volumeController,
                        @NonNull com.jwplayer.controller.CastController castController

    ) {
        this.handler = handler;
        this.playerView = playerView;
        this.webView = webView;
        this.playerSettingsHolder = playerSettingsHolder;
        this.initializer = initializer;
        this.playerModel = playerModel;
        this.fullscreenController = fullscreenController;
        this.externalMetadataController = externalMetadataController;
        this.playlistController = playlistController;
        this.jsBridge = jsBridge;
        this.adClickthroughHandler = adClickthroughHandler;
        this.relatedOverlay = relatedOverlay;
        this.volumeController = volumeController;
        this.inPlaylistMetadataListeners = inPlaylistMetaListeners;
        this.playlistCallbackHolder = playlistCallbackHolder;
        this.eventMessageListeners = eventMessageListeners;
        this.exoSettings = exoSettings;
        this.friendlyAdObstructions = friendlyAdObstructions;
        this.viewModel = viewModel;
        this.playerEvents = playerEvents;
        this.focusTracker = focusTracker;
        this.audioFocusListener = audioFocusListener;
        this.completionListener = completionListener;
        this.adListener = adListener;
        this.audioTrackListener = audioTrackListener;
        this.captionTextListener = captionTextListener;
        this.captionsListener = captionsListener;
        this.controlsListener = controlsListener;
        this.metaListener = metaListener;
        this.playlistListener = playlistListener;
        this.levelsListener = levelsListener;
        this.relatedListener = relatedListener;
        this.sharingListener = sharingListener;
        this.pipListener = pipListener;
        this.seekListener = seekListener;
        this.viewableListener = viewableListener;
        this.volumeListener = volumeListener;
        this.readyListener = readyListener;
        this.fullscreenListener = fullscreenListener;
        this.castListener = castListener;
        this.uiGroupController = uiGroupController;
        this.forceControlsController = forceControlsController;
        this.uiController = uiController;
        this.pipController = pipController;
        this.analyticsController = analyticsController;
        this.quickJsBridge = quickJsBridge;
        this.audioTrackController = audioTrackController;
        this.captionsController = captionsController;
        this.castController = castController;

        // Registering for all three events makes onResume, onPause and onDestroy run whenever the
        // dispatcher fires the matching event.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        // After this the startup step is posted, not run, so it executes only after the
        // constructor returns. The listener set is created empty with the field, so at the init
        // call it holds just the view model, and only that listener gets init.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);

        // Complete initialization at the next main loop execution
        handler.post(initializer::start);

        // Add view model to the internal list of listeners
        listeners.add(viewModel);
        // Trigger init
        this.initListeners();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setup(@NonNull PlayerConfig playerConfig) {
        // The config is stored on the state object first, so getConfig returns it at once; the UI
        // group manager then applies it, the displayed groups are copied into the group settings,
        // update runs, and finally the settings holder applies the same config.
        playerModel.config = playerConfig;
        com.jwplayer.ui.ControlsBinder controlsManager = uiController;
        controlsManager.uiGroupManager.applyConfig(playerConfig);
        controlsManager.groupSettings.displayedUiGroups = playerConfig.getUiConfig().getDisplayedUiGroups();
        controlsManager.update();
        playerSettingsHolder.applyConfig(playerConfig);
    }

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public final PlayerConfig getConfig() {
        // Returns the config that setup last stored on the state object.
        return playerModel.config;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void next() {
        // Moves forward only when a later item exists. With three items and index 0, item 1 plays;
        // at index 2, 2 < 2 fails and nothing happens; an empty playlist gives 0 < -1, also
        // nothing.
        if (playerModel.playlistIndex < playerModel.playlist.size() - 1) {
            playlistController.playItem(playerModel.playlistIndex + 1);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void play() {
        // Play, like pause, stop, seek and rate changes, is forwarded to the cast controller.
        castController.play();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void pause() {
        castController.pause();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void stop() {
        castController.stop();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void seek(double position) {
        // The position is passed as given; no range check is done here.
        castController.seek(position);
    }

    @Override
    public final void setFullscreen(boolean state, boolean lockOrientation) {
        // The fullscreen handler is optional; when none is set only the state change below
        // happens. lockOrientation is passed unchanged to onAllowRotationChanged.
        FullscreenController controller = fullscreenController;
        if (controller.handler != null) {
            controller.handler.onAllowRotationChanged(lockOrientation);
        }
        VolumeController settings = this.playerSettingsHolder;
        // Updates the fullscreen state object and mirrors the same flag into the settings map
        // under the fullscreen key.
        settings.fullscreenState.setFullscreen(state);
        settings.settingsProvider.get().put("fullscreen", state);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setControls(boolean state) {
        // The container is toggled first, refresh runs only when showing, and the flag stored last
        // in the state object is what getControls reports.
        com.jwplayer.ui.UiControllerRegistry groupManager = uiGroupController;
        groupManager.controlsContainer.setVisible(state);
        if (state) {
            groupManager.refresh();
        }
        playerModel.setControlsContainerDisplayed(state);
    }

    @Override
    public final void playAd(String... tags) {
        // Each tag is put into a JSON array, and the array's text form is placed in the call; tags
        // "a" and "b" give playerInstance.playAd(["a","b"]); and no tags give
        // playerInstance.playAd([]);.
        JSONArray tagArray = new JSONArray();
        for (String tag : tags) {
            tagArray.put(tag);
        }
        String command = String.format("playerInstance.playAd(%s);", tagArray);
        // Unlike the other ad scripts, this one is tagged with the ADS command category.
        jsBridge.jsExecutor.execute(command, true, true, CommandCategory.ADS);
    }

    @Override
    public final void pauseAd(boolean state) {
        // Each state maps to one fixed script; the early return keeps the false script from also
        // running.
        if (state) {
            jsBridge.jsExecutor.execute("playerInstance.pauseAd(true);", true, true);
            return;
        }
        jsBridge.jsExecutor.execute("playerInstance.pauseAd(false);", true, true);
    }

    /**
     * Sets the handler for external links.
     */
    @Override
    public final void setExternalLinkHandler(ExternalLinkHandler externalLinkHandler) {
        // Replaces any earlier external link handler; null is stored as given.
        this.playerSettingsHolder.externalLinkDispatcher.handler = externalLinkHandler;
    }

    /**
     * Opens related media from the end-of-video overlay.
     */
    @Override
    public final void openRelatedOverlay() {
        // Opening and closing differ only in the flag passed to setOpen.
        relatedOverlay.setOpen(true);
    }

    /**
     * Closes related media from the end-of-video overlay.
     */
    @Override
    public final void closeRelatedOverlay() {
        relatedOverlay.setOpen(false);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void playlistItem(int index) {
        // No bounds check here, unlike next; the index goes straight to the playlist controller.
        playlistController.playItem(index);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setCurrentQuality(int quality) {
        // The index is formatted into the call and then prefixed; quality 2 yields
        // playerInstance.setCurrentQuality(2);.
        String command = String.format("setCurrentQuality(%s);", quality);
        quickJsBridge.jsExecutor.execute(String.format("playerInstance.%s", command), true, true);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setPlaybackRate(double rate) {
        // The double is narrowed to float; 1.25 survives exactly, while precision beyond float
        // range is lost.
        castController.setPlaybackRate((float) rate);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setCaptionsRendering(boolean show) {
        // The lookup runs on every call; if the layout has no such container the call changes
        // nothing and captionsRendering keeps its earlier value.
        FrameLayout captionsContainer = playerView.findViewById(R.id.container_subtitles);

        if (captionsContainer != null) {
            captionsContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            // The flag is read back from the view rather than taken from the argument, so it
            // always matches what the container reports.
            captionsRendering = captionsContainer.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setCurrentCaptions(int index) {
        // The local player always switches first; copying the choice to a cast session below is an
        // extra step.
        captionsController.playerProvider.get().setSubtitlesTrack(index);
        CastManager castManager = captionsController.castManager;
        boolean castConnected = false;
        // castConnected stays false when there is no cast manager, no session manager, no current
        // session, or a session that reports it is disconnected.
        if (castManager != null) {
            CastContextHolder contextHolder = castManager.contextHolder;
            CastSession session;
            if (contextHolder.castContext.getSessionManager() == null) {
                session = null;
            } else {
                session = contextHolder.castContext.getSessionManager().getCurrentCastSession();
            }
            castConnected = session != null && !session.isDisconnected();
        }
        // Forward the selection to the connected cast session as well
        if (castConnected) {
            // Reached only when castConnected is true, which requires castManager to be non-null.
            castManager.remoteMediaController.setCaptionsTrack(index);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setCurrentCaptions(@NonNull Locale language) {
        // The Locale overloads change only the local player; unlike the index overload, they never
        // touch a cast session.
        captionsController.playerProvider.get().setSubtitlesLanguage(language);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setCurrentCaptions(@NonNull String langCode) {
        // The string is parsed as a BCP 47 language tag, so fr-CA gives French with the Canada
        // region, and the result is then handled exactly like the Locale overload.
        Locale language = Locale.forLanguageTag(langCode);
        captionsController.playerProvider.get().setSubtitlesLanguage(language);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setCurrentAudioTrack(int index) {
        // The index is passed to the audio track controller with no bounds check here.
        audioTrackController.select(index);
    }

    @Override
    public void setMute() {
        // Toggles from the muted flag the state object currently holds: if getMute reads true,
        // false is sent, and the reverse.
        volumeController.setMuted(!getMute());
    }

    @Override
    public void setMute(boolean state) {
        // Sets the given mute state directly, without reading the current one.
        volumeController.setMuted(state);
    }

    @Override
    public void setVolume(int level) {
        // The int is boxed as a Float so the script gets a decimal, e.g. 50 becomes
        // playerInstance.setVolume(50.0); no range check is applied here.
        volumeController.jsExecutor.execute(String.format("playerInstance.setVolume(%s);", Float.valueOf(level)), true, true);
    }

    @Override
    public void setForceControlsVisibility(boolean state) {
        // Both the stored flag and the current visibility are set from the same value.
        forceControlsController.forceVisible = state;
        forceControlsController.setVisible(state);
    }

    /**
     * @inheritDoc
     */
    @Override
    @Deprecated
    public final void openSharingOverlay() {
    }

    /**
     * @inheritDoc
     */
    @Override
    @Deprecated
    public final void closeSharingOverlay() {
    }

    @Override
    public void setAnalyticsListener(@Nullable AnalyticsListener listener) {
        com.longtailvideo.jwplayer.media.listeners.AnalyticsController analytics = analyticsController;
        // The listener is stored first so the attach at the end uses it.
        analytics.analyticsListener = listener;
        PlaybackInstance player = analytics.playerSource.getCurrentPlayer();
        // The player tracked before, if any, loses its listener before the current player from the
        // source is tracked and given the stored one; passing null therefore only clears the
        // listener on the current player.
        if (analytics.currentPlayer != null) {
            analytics.currentPlayer.getExoPlayer().setAnalyticsListener(null);
        }
        analytics.currentPlayer = player;
        analytics.currentPlayer.getExoPlayer().setAnalyticsListener(analytics.analyticsListener);
    }

    @Override
    public final void allowBackgroundAudio(boolean state) {
        // Written to both the settings holder and the state object, while the getter below reads
        // only the settings holder.
        playerSettingsHolder.backgroundAudio = state;
        this.playerModel.backgroundAudio = state;
    }

    @Override
    public final boolean allowsBackgroundAudio() {
        return playerSettingsHolder.backgroundAudio;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final PlayerState getState() {
        // From here on the getters read fields of the shared state object directly and return them
        // without copying, so the lists they hand out are the state object's own.
        return playerModel.playerState;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final double getPosition() {
        // Content position; the ad position has its own getter below.
        return playerModel.position;
    }

    @Override
    public final double getAdPosition() {
        return playerModel.adPosition;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final double getDuration() {
        return playerModel.duration;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean getFullscreen() {
        return playerModel.fullscreen;
    }

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public final List<PlaylistItem> getPlaylist() {
        return this.playerModel.playlist;
    }

    @Override
    public final int getPlaylistIndex() {
        return playerModel.playlistIndex;
    }

    @Override
    public final PlaylistItem getPlaylistItem(final int index) {
        // Returns null only when there is no playlist; an index outside the list follows List.get
        // and throws IndexOutOfBoundsException.
        return playerModel.playlist != null ? playerModel.playlist.get(index) : null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final PlaylistItem getPlaylistItem() {
        // Returns the item the state object holds as current, not a lookup by getPlaylistIndex.
        return playerModel.playlistItem;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int getBuffer() {
        return playerModel.bufferPercent;
    }

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public final List<QualityLevel> getQualityLevels() {
        return playerModel.qualityLevels;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int getCurrentQuality() {
        return playerModel.qualityIndex;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final double getPlaybackRate() {
        return playerModel.playbackRate;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final VisualQualityEvent getVisualQuality() {
        return playerModel.visualQuality;
    }

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public final List<Caption> getCaptionsList() {
        return playerModel.captions;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int getCurrentCaptions() {
        return playerModel.captionsIndex;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int getCurrentAudioTrack() {
        return playerModel.audioTrackIndex;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final List<AudioTrack> getAudioTracks() {
        return playerModel.audioTracks;
    }

    @Override
    public final boolean getMute() {
        // This flag is also what setMute without arguments toggles from.
        return playerModel.muted;
    }

    @Override
    public final int getVolume() {
        return playerModel.volume;
    }

    @Override
    public final boolean getControls() {
        // Reflects the flag that setControls writes last.
        return playerModel.controlsContainerDisplayed;
    }

    @Override
    public final boolean isControlBarVisible() {
        return playerModel.controlBarVisible;
    }

    @Override
    public final boolean isCaptionsRendering() {
        // Returns the last visibility setCaptionsRendering read from the view, or true if it never
        // found the container.
        return captionsRendering;
    }

    @Nullable
    @Override
    public final List<ExternalMetadata> getExternalMetadata() {
        // Null when no metadata holder exists; otherwise a new ArrayList of the map's keys, so
        // changing the result leaves the holder unchanged, and the order follows the map's key
        // iteration.
        if (externalMetadataController == null) {
            return null;
        }
        return new ArrayList<>(externalMetadataController.metadataMap.keySet());
    }

    @Override
    public final void setExternalMetadata(@Nullable List<ExternalMetadata> metadata) {
        // The whole list, including null, is passed to the holder as given.
        this.externalMetadataController.setMetadata(metadata);
    }

    @Override
    public FriendlyAdObstructions getFriendlyAdObstructions() {
        return this.friendlyAdObstructions;
    }

    @Override
    public void setFullscreenHandler(FullscreenHandler handler) {
        FullscreenController controller = this.fullscreenController;
        // The new handler replaces the old one and at once receives the controller's current
        // layout-flag setting, so it starts with the same setting the controller holds.
        controller.handler = handler;
        handler.setUseFullscreenLayoutFlags(controller.useFullscreenLayoutFlags);
    }

    @Override
    public ExoPlayerSettings getExoPlayerSettings() {
        return this.exoSettings;
    }

    @Override
    public IBaseViewModel getViewModelForUiGroup(UiGroup uiGroup) {
        com.jwplayer.ui.UiControllerRegistry groupManager = this.uiGroupController;
        // Null when the group has no registered view model.
        if (groupManager.viewModels.containsKey(uiGroup)) {
            return groupManager.viewModels.get(uiGroup);
        }
        return null;
    }

    @Override
    public void skipAd() {
        // Fixed script with no arguments, sent through the same bridge as the other ad commands.
        jsBridge.jsExecutor.execute("playerInstance.skipAd();", true, true);
    }

    @Override
    public void openAdClickthrough() {
        // The clickthrough controller opens the ad click target; nothing is sent as a script from
        // here.
        adClickthroughHandler.open();
    }

    @Override
    public final void onResume() {
        // Resume attaches both bus listeners before notifying lifecycle listeners, and onDestroy
        // detaches the same two.
        playerEvents.eventListeners.add(audioFocusListener);
        playerEvents.eventListeners.add(viewableListener);
        for (PlayerLifecycleListener listener : listeners) {
            listener.resume();
        }
    }

    @Override
    public final void onPause() {
        // While PiP mode is active, lifecycle listeners are not told to pause, so a pause arriving
        // during PiP leaves them as they were.
        if (!pipController.isInPictureInPictureMode()) {
            for (PlayerLifecycleListener listener : listeners) {
                listener.pause();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // PiP deregistration is posted to the handler, so it runs after this method returns.
        this.deregisterActivityForPip();
        playerEvents.eventListeners.remove(audioFocusListener);
        playerEvents.eventListeners.remove(viewableListener);
        // View models are reached through the binder's group manager, each released, and then the
        // map is emptied so no released model stays reachable from it.
        com.jwplayer.ui.UiControllerRegistry groupManager = this.uiController.uiGroupManager;
        for (UiViewModel model : groupManager.viewModels.values()) {
            model.release();
        }
        groupManager.viewModels.clear();
        com.longtailvideo.jwplayer.media.listeners.AnalyticsController analytics = this.analyticsController;
        // Analytics teardown reverses setAnalyticsListener: detach from the tracked player,
        // unsubscribe from the player source, then clear every reference.
        if (analytics.currentPlayer != null) {
            analytics.currentPlayer.getExoPlayer().setAnalyticsListener(null);
        }
        analytics.playerSource.removeListener(analytics);
        analytics.playerSource = null;
        analytics.currentPlayer = null;
        analytics.analyticsListener = null;
    }

    private void initListeners() {
        // Called once from the constructor; each listener in the set receives init.
        for (PlayerLifecycleListener listener : listeners) {
            listener.init();
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void setPlaylistItemCallbackListener(@Nullable VideoPlayerEvents.PlaylistItemCallbackListener listener) {
        PlaylistCallbackController callbackHolder = this.playlistCallbackHolder;
        // Null means removal and behaves like removePlaylistItemCallbackListener; otherwise the
        // listener is stored before the handler is enabled.
        if (listener == null) {
            callbackHolder.callbackListener = null;
            callbackHolder.callbackHandler.disable();
            return;
        }
        callbackHolder.callbackListener = listener;
        callbackHolder.callbackHandler.enable();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void removePlaylistItemCallbackListener() {
        // Clears the listener and disables the handler, the same as passing null to the setter.
        PlaylistCallbackController callbackHolder = this.playlistCallbackHolder;
        callbackHolder.callbackListener = null;
        callbackHolder.callbackHandler.disable();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean addListener(@NonNull EventType eventType, @NonNull EventListener eventListener) {
        // Each public event type maps to one event source and that source's own constant, and the
        // result is whatever that source's add returns. Types with no case reach the final return
        // false.
        switch (eventType) {
            // region Listeners registered with event sources
            case BUFFER:
                return this.completionListener.add(PlaybackEvent.BUFFER, eventListener);
            case IDLE:
                return this.completionListener.add(PlaybackEvent.IDLE, eventListener);
            case WARNING:
                return this.completionListener.add(PlaybackEvent.WARNING, eventListener);
            case ERROR:
                return this.completionListener.add(PlaybackEvent.ERROR, eventListener);
            case AD_REQUEST:
                return this.adListener.add(AdEvent.AD_REQUEST, eventListener);
            case AD_SCHEDULE:
                return this.adListener.add(AdEvent.AD_SCHEDULE, eventListener);
            case AD_BREAK_START:
                return this.adListener.add(AdEvent.AD_BREAK_START, eventListener);
            case BEFORE_PLAY:
                return this.adListener.add(AdEvent.BEFORE_PLAY, eventListener);
            case AD_SKIPPED:
                return this.adListener.add(AdEvent.AD_SKIPPED, eventListener);
            case AD_COMPLETE:
                return this.adListener.add(AdEvent.AD_COMPLETE, eventListener);
            case AD_BREAK_END:
                return this.adListener.add(AdEvent.AD_BREAK_END, eventListener);
            case AD_IMPRESSION:
                return this.adListener.add(AdEvent.AD_IMPRESSION, eventListener);
            case AD_COMPANIONS:
                return this.adListener.add(AdEvent.AD_COMPANIONS, eventListener);
            case AD_META:
                return this.adListener.add(AdEvent.AD_META, eventListener);
            case META:
                // META and METADATA_CUE_PARSED share the metadata source.
                return this.metaListener.add(MetadataEventType.META, eventListener);
            case CAPTIONS_LIST:
                return this.captionsListener.add(CaptionEvent.CAPTIONS_LIST, eventListener);
            case CAPTIONS_CHANGED:
                return this.captionsListener.add(CaptionEvent.CAPTIONS_CHANGED, eventListener);
            case CAPTION_TEXT:
                return this.captionsListener.add(CaptionEvent.CAPTION_TEXT, eventListener);
            case AUDIO_TRACKS:
                return this.audioTrackListener.add(AudioTrackEvent.AUDIO_TRACKS, eventListener);
            case AUDIO_TRACK_CHANGED:
                return this.audioTrackListener.add(AudioTrackEvent.AUDIO_TRACK_CHANGED, eventListener);
            case LEVELS:
                return this.levelsListener.add(QualityEventType.LEVELS, eventListener);
            case LEVELS_CHANGED:
                return this.levelsListener.add(QualityEventType.LEVELS_CHANGED, eventListener);
            case VISUAL_QUALITY:
                return this.levelsListener.add(QualityEventType.VISUAL_QUALITY, eventListener);
            case TIME:
                return this.seekListener.add(SeekEventType.TIME, eventListener);
            case SEEK:
                return this.seekListener.add(SeekEventType.SEEK, eventListener);
            case SEEKED:
                return this.seekListener.add(SeekEventType.SEEKED, eventListener);
            case VIEWABLE:
                return this.viewableListener.add(ViewabilityEventType.VIEWABLE, eventListener);
            case MUTE:
                return this.volumeListener.add(VolumeEventType.MUTE, eventListener);
            case VOLUME:
                return this.volumeListener.add(VolumeEventType.VOLUME, eventListener);
            case READY:
                // READY and SETUP_ERROR share the setup source.
                return this.readyListener.add(ReadyEvent2.READY, eventListener);
            case SETUP_ERROR:
                return this.readyListener.add(ReadyEvent2.SETUP_ERROR, eventListener);
            case AD_ERROR:
                return this.adListener.add(AdEvent.AD_ERROR, eventListener);
            case AD_WARNING:
                return this.adListener.add(AdEvent.AD_WARNING, eventListener);
            case PLAY:
                return this.completionListener.add(PlaybackEvent.PLAY, eventListener);
            case PAUSE:
                return this.completionListener.add(PlaybackEvent.PAUSE, eventListener);
            case AD_PAUSE:
                return this.adListener.add(AdEvent.AD_PAUSE, eventListener);
            case AD_PLAY:
                return this.adListener.add(AdEvent.AD_PLAY, eventListener);
            case PIP_OPEN:
                return this.pipListener.add(PipEvent.OPEN, eventListener);
            case PIP_CLOSE:
                return this.pipListener.add(PipEvent.CLOSE, eventListener);
            case SHARING_CLICK:
                return this.sharingListener.add(SharingEvent.CLICK, eventListener);
            case SHARING_CLOSE:
                return this.sharingListener.add(SharingEvent.CLOSE, eventListener);
            case SHARING_OPEN:
                return this.sharingListener.add(SharingEvent.OPEN, eventListener);
            case CONTROLS:
                return this.controlsListener.add(ControlsEvent.CONTROLS, eventListener);
            case CONTROLBAR_VISIBILITY:
                return this.controlsListener.add(ControlsEvent.CONTROLBAR_VISIBILITY, eventListener);
            case DISPLAY_CLICK:
                return this.controlsListener.add(ControlsEvent.DISPLAY_CLICK, eventListener);
            case FULLSCREEN:
                return this.fullscreenListener.add(FullscreenEventType.FULLSCREEN, eventListener);
            case CAST:
                return this.castListener.add(CastEventType.CAST, eventListener);
            case RELATED_CLOSE:
                return this.relatedListener.add(RelatedEvent.CLOSE, eventListener);
            case RELATED_OPEN:
                return this.relatedListener.add(RelatedEvent.OPEN, eventListener);
            case RELATED_PLAY:
                return this.relatedListener.add(RelatedEvent.PLAY, eventListener);
            case METADATA_CUE_PARSED:
                return this.metaListener.add(MetadataEventType.METADATA_CUE_PARSED, eventListener);
            case FIRST_FRAME:
                return this.completionListener.add(PlaybackEvent.FIRST_FRAME, eventListener);
            case BUFFER_CHANGE:
                // BUFFER_CHANGE goes to the buffer source held in captionTextListener, not to the
                // playback source that takes BUFFER.
                return this.captionTextListener.add(BufferEventType.BUFFER_CHANGE, eventListener);
            case COMPLETE:
                return this.completionListener.add(PlaybackEvent.COMPLETE, eventListener);
            case PLAYBACK_RATE_CHANGED:
                return this.completionListener.add(PlaybackEvent.PLAYBACK_RATE_CHANGED, eventListener);
            case BEFORE_COMPLETE:
                return this.adListener.add(AdEvent.BEFORE_COMPLETE, eventListener);
            case AD_VIEWABLE_IMPRESSION:
                return this.adListener.add(AdEvent.AD_VIEWABLE_IMPRESSION, eventListener);
            case AD_TIME:
                return this.adListener.add(AdEvent.AD_TIME, eventListener);
            case AD_STARTED:
                return this.adListener.add(AdEvent.AD_STARTED, eventListener);
            case AD_CLICK:
                return this.adListener.add(AdEvent.AD_CLICK, eventListener);
            case AD_BREAK_IGNORED:
                return this.adListener.add(AdEvent.AD_BREAK_IGNORED, eventListener);
            case PLAYLIST_COMPLETE:
                return this.playlistListener.add(PlaylistEventType.PLAYLIST_COMPLETE, eventListener);
            case PLAYLIST:
                return this.playlistListener.add(PlaylistEventType.PLAYLIST, eventListener);
            case PLAYLIST_ITEM:
                return this.playlistListener.add(PlaylistEventType.PLAYLIST_ITEM, eventListener);
            // endregion

            // region Listeners registered manually
            case EXTERNAL_METADATA:
                // These three types bypass the event sources and go straight into a holder's
                // listener set; the cast throws ClassCastException when the listener does not
                // implement the matching interface.
                return this.externalMetadataController.listeners.add((VideoPlayerEvents.OnExternalMetadataListener) eventListener);
            case IN_PLAYLIST_TIMED_METADATA:
                return this.inPlaylistMetadataListeners.listeners.add((VideoPlayerEvents.OnInPlaylistTimedMetadataListener) eventListener);
            case EVENT_MESSAGE_METADATA:
                return this.eventMessageListeners.listeners.add((VideoPlayerEvents.OnEventMessageMetadataListener) eventListener);
            // endregion
        }
        // Reached only for types with no case above.
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean addListeners(@NonNull EventListener eventListener, @NonNull EventType... events) {
        // Starts true and turns false for good once any add fails.
        boolean result = true;
        for (EventType event : events) {
            // addListener runs before the result is checked, so every event is still tried after a
            // failure; for PLAY plus a type addListener does not handle, PLAY is added and false
            // is returned.
            if (!this.addListener(event, eventListener) || !result) {
                result = false;
            }
        }
        return result;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean removeListener(@NonNull EventType eventType, @NonNull EventListener eventListener) {
        // Mirrors addListener with the cases in a different order; the three metadata sets are
        // removed from directly, without a cast.
        switch (eventType) {
            case META:
                return this.metaListener.remove(MetadataEventType.META, eventListener);
            case BUFFER:
                return this.completionListener.remove(PlaybackEvent.BUFFER, eventListener);
            case IDLE:
                return this.completionListener.remove(PlaybackEvent.IDLE, eventListener);
            case WARNING:
                return this.completionListener.remove(PlaybackEvent.WARNING, eventListener);
            case ERROR:
                return this.completionListener.remove(PlaybackEvent.ERROR, eventListener);
            case AD_REQUEST:
                return this.adListener.remove(AdEvent.AD_REQUEST, eventListener);
            case AD_SCHEDULE:
                return this.adListener.remove(AdEvent.AD_SCHEDULE, eventListener);
            case EXTERNAL_METADATA:
                // Metadata listeners are removed from the holder's own set, the same set
                // addListener added to.
                return this.externalMetadataController.listeners.remove(eventListener);
            case IN_PLAYLIST_TIMED_METADATA:
                return this.inPlaylistMetadataListeners.listeners.remove(eventListener);
            case AD_BREAK_START:
                return this.adListener.remove(AdEvent.AD_BREAK_START, eventListener);
            case BEFORE_PLAY:
                return this.adListener.remove(AdEvent.BEFORE_PLAY, eventListener);
            case AD_SKIPPED:
                return this.adListener.remove(AdEvent.AD_SKIPPED, eventListener);
            case AD_COMPLETE:
                return this.adListener.remove(AdEvent.AD_COMPLETE, eventListener);
            case AD_BREAK_END:
                return this.adListener.remove(AdEvent.AD_BREAK_END, eventListener);
            case AD_IMPRESSION:
                return this.adListener.remove(AdEvent.AD_IMPRESSION, eventListener);
            case AD_COMPANIONS:
                return this.adListener.remove(AdEvent.AD_COMPANIONS, eventListener);
            case EVENT_MESSAGE_METADATA:
                return this.eventMessageListeners.listeners.remove(eventListener);
            case AD_META:
                return this.adListener.remove(AdEvent.AD_META, eventListener);
            case CAPTIONS_LIST:
                return this.captionsListener.remove(CaptionEvent.CAPTIONS_LIST, eventListener);
            case CAPTIONS_CHANGED:
                return this.captionsListener.remove(CaptionEvent.CAPTIONS_CHANGED, eventListener);
            case AUDIO_TRACKS:
                return this.audioTrackListener.remove(AudioTrackEvent.AUDIO_TRACKS, eventListener);
            case AUDIO_TRACK_CHANGED:
                return this.audioTrackListener.remove(AudioTrackEvent.AUDIO_TRACK_CHANGED, eventListener);
            case LEVELS:
                return this.levelsListener.remove(QualityEventType.LEVELS, eventListener);
            case LEVELS_CHANGED:
                return this.levelsListener.remove(QualityEventType.LEVELS_CHANGED, eventListener);
            case VISUAL_QUALITY:
                return this.levelsListener.remove(QualityEventType.VISUAL_QUALITY, eventListener);
            case CAPTION_TEXT:
                return this.captionsListener.remove(CaptionEvent.CAPTION_TEXT, eventListener);
            case TIME:
                return this.seekListener.remove(SeekEventType.TIME, eventListener);
            case SEEKED:
                return this.seekListener.remove(SeekEventType.SEEKED, eventListener);
            case MUTE:
                return this.volumeListener.remove(VolumeEventType.MUTE, eventListener);
            case VOLUME:
                return this.volumeListener.remove(VolumeEventType.VOLUME, eventListener);
            case VIEWABLE:
                return this.viewableListener.remove(ViewabilityEventType.VIEWABLE, eventListener);
            case READY:
                return this.readyListener.remove(ReadyEvent2.READY, eventListener);
            case SETUP_ERROR:
                return this.readyListener.remove(ReadyEvent2.SETUP_ERROR, eventListener);
            case AD_ERROR:
                return this.adListener.remove(AdEvent.AD_ERROR, eventListener);
            case AD_WARNING:
                return this.adListener.remove(AdEvent.AD_WARNING, eventListener);
            case PLAY:
                return this.completionListener.remove(PlaybackEvent.PLAY, eventListener);
            case PAUSE:
                return this.completionListener.remove(PlaybackEvent.PAUSE, eventListener);
            case AD_PAUSE:
                return this.adListener.remove(AdEvent.AD_PAUSE, eventListener);
            case AD_PLAY:
                return this.adListener.remove(AdEvent.AD_PLAY, eventListener);
            case SEEK:
                return this.seekListener.remove(SeekEventType.SEEK, eventListener);
            case PIP_OPEN:
                return this.pipListener.remove(PipEvent.OPEN, eventListener);
            case PIP_CLOSE:
                return this.pipListener.remove(PipEvent.CLOSE, eventListener);
            case SHARING_CLICK:
                return this.sharingListener.remove(SharingEvent.CLICK, eventListener);
            case SHARING_CLOSE:
                return this.sharingListener.remove(SharingEvent.CLOSE, eventListener);
            case SHARING_OPEN:
                return this.sharingListener.remove(SharingEvent.OPEN, eventListener);
            case CONTROLS:
                return this.controlsListener.remove(ControlsEvent.CONTROLS, eventListener);
            case CONTROLBAR_VISIBILITY:
                return this.controlsListener.remove(ControlsEvent.CONTROLBAR_VISIBILITY, eventListener);
            case DISPLAY_CLICK:
                return this.controlsListener.remove(ControlsEvent.DISPLAY_CLICK, eventListener);
            case FULLSCREEN:
                return this.fullscreenListener.remove(FullscreenEventType.FULLSCREEN, eventListener);
            case CAST:
                return this.castListener.remove(CastEventType.CAST, eventListener);
            case RELATED_CLOSE:
                return this.relatedListener.remove(RelatedEvent.CLOSE, eventListener);
            case RELATED_OPEN:
                return this.relatedListener.remove(RelatedEvent.OPEN, eventListener);
            case RELATED_PLAY:
                return this.relatedListener.remove(RelatedEvent.PLAY, eventListener);
            case METADATA_CUE_PARSED:
                return this.metaListener.remove(MetadataEventType.METADATA_CUE_PARSED, eventListener);
            case FIRST_FRAME:
                return this.completionListener.remove(PlaybackEvent.FIRST_FRAME, eventListener);
            case BUFFER_CHANGE:
                return this.captionTextListener.remove(BufferEventType.BUFFER_CHANGE, eventListener);
            case COMPLETE:
                return this.completionListener.remove(PlaybackEvent.COMPLETE, eventListener);
            case PLAYBACK_RATE_CHANGED:
                return this.completionListener.remove(PlaybackEvent.PLAYBACK_RATE_CHANGED, eventListener);
            case BEFORE_COMPLETE:
                return this.adListener.remove(AdEvent.BEFORE_COMPLETE, eventListener);
            case AD_VIEWABLE_IMPRESSION:
                return this.adListener.remove(AdEvent.AD_VIEWABLE_IMPRESSION, eventListener);
            case AD_TIME:
                return this.adListener.remove(AdEvent.AD_TIME, eventListener);
            case AD_STARTED:
                return this.adListener.remove(AdEvent.AD_STARTED, eventListener);
            case AD_CLICK:
                return this.adListener.remove(AdEvent.AD_CLICK, eventListener);
            case AD_BREAK_IGNORED:
                return this.adListener.remove(AdEvent.AD_BREAK_IGNORED, eventListener);
            case PLAYLIST_COMPLETE:
                return this.playlistListener.remove(PlaylistEventType.PLAYLIST_COMPLETE, eventListener);
            case PLAYLIST:
                return this.playlistListener.remove(PlaylistEventType.PLAYLIST, eventListener);
            case PLAYLIST_ITEM:
                return this.playlistListener.remove(PlaylistEventType.PLAYLIST_ITEM, eventListener);
        }
        // Reached only for types with no case above.
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void removeAllListeners(@NonNull EventListener eventListener) {
        // Every EventType is tried and each result ignored, so types the listener never joined
        // cost only a failed removal.
        for (EventType event : EventType.values()) {
            this.removeListener(event, eventListener);
        }
    }

    /**
     * Registers an activity with the PiP mode handler
     *
     * @param activity  - given host activity that will be used as the PiP activity
     * @param actionBar - action bar of the host activity
     * @return boolean - always true
     */
    @Override
    public final boolean registerActivityForPip(@NonNull Activity activity, @NonNull ActionBar actionBar) {
        // Registration is posted to the handler, so true is returned before the activity is
        // actually registered.
        handler.post(() -> pipController.registerActivity(activity, actionBar));
        return true;
    }

    /**
     * Unregisters the host activity from the PiP mode handler
     *
     * @return boolean - always true
     */
    @Override
    public final boolean deregisterActivityForPip() {
        // Deregistration reuses registerActivity with nulls and is also posted; onDestroy calls
        // this method.
        handler.post(() -> pipController.registerActivity(null, null));
        return true;
    }

    /**
     * Attempts to switch to PiP mode
     *
     * @return boolean - result reported by the PiP handler
     */
    @Override
    public final boolean enterPictureInPictureMode() {
        // The result comes straight from the PiP controller; no state here changes.
        return this.pipController.enterPictureInPictureMode();
    }

    /**
     * Attempts to leave PiP mode
     *
     * @return boolean - result reported by the PiP handler
     */
    @Override
    public final boolean exitPictureInPictureMode() {
        // Leaving PiP is also left entirely to the PiP controller.
        return this.pipController.exitPictureInPictureMode();
    }

    /**
     * Used to determine if app is in PiP mode
     *
     * @return boolean - true if app is in PiP mode
     */
    @Override
    public final boolean isInPictureInPictureMode() {
        // onPause reads the same check to decide whether to notify listeners.
        return this.pipController.isInPictureInPictureMode();
    }

    /**
     * Notifies the PiP handler that the PiP mode has changed
     *
     * @param state            boolean - true if we are now in PiP mode
     * @param newConfiguration - the new configuration (not used)
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean state, Configuration newConfiguration) {
        // Only the mode flag is forwarded; the configuration is ignored.
        pipController.onModeChanged(state);
    }

    /**
     * Sets whether the player should enter PiP when the app goes to the background
     *
     * @param backgroundingPip boolean - true to enter PiP on background
     */
    @Override
    public final void setPipOnBackground(boolean backgroundingPip) {
        // The flag is stored by the PiP controller, not here.
        this.pipController.setPipOnBackground(backgroundingPip);
    }

    /**
     * Setter for the PiP aspect ratio information
     *
     * @param pipAspectRatio {@link Rational} aspect ratio used in PiP mode
     */
    @Override
    public final void setPipAspectRatio(Rational pipAspectRatio) {
        // Passed to the PiP controller as given; no validation here.
        this.pipController.setPipAspectRatio(pipAspectRatio);
    }

    /**
     * Setter for the PiP source hint, the media's view bounds
     *
     * @param rect - {@link Rect} of the source view
     */
    @Override
    public final void setPipSourceRectHint(Rect rect) {
        // The rectangle is passed as given to the PiP controller.
        this.pipController.setPipSourceRectHint(rect);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean removeListeners(@NonNull EventListener eventListener, @NonNull EventType... events) {
        // Same rule as addListeners: every event is tried, and one failed removal makes the result
        // false.
        boolean result = true;
        for (EventType event : events) {
            if (!this.removeListener(event, eventListener) || !result) {
                result = false;
            }
        }
        return result;
    }

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public final String getVersionCode() {
        // Concatenates a fixed prefix with the versionCode from the generated build info.
        return "4.9.0+" + com.longtailvideo.jwplayer.BuildInfo.versionCode;
    }
}
