/*
 * Adapts one playlist item to a media player through the PlayerContext, and turns the player's
 * callbacks into provider events for the rest of the player. Work runs from init, which parses the
 * item JSON, through setSource, which resolves caption files and starts loading. attachPlayer then
 * registers this object and its helpers as player listeners and builds the caption and track
 * selectors. The player callbacks then report state changes, seek ranges, errors, quality switches
 * and caption text through the event sink and dispatchers. seekOffsetMs, windowStartMs, isLive and
 * hasDvrWindow are set by timeline changes and shared by seeking, position and duration, and
 * releasePlayer resets them for the next load.
 */
package com.longtailvideo.jwplayer.events.clock;

import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.core.parsers.json.PlaylistItemParser;
import com.jwplayer.events.model.SeekRange;
import com.jwplayer.events.player.PlayerEventType;
import com.jwplayer.events.player.SeekRangeEvent;
import com.jwplayer.lifecycle.LifecycleDestroyObserver;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver;
import com.jwplayer.lifecycle.LifecyclePauseObserver;
import com.jwplayer.playback.providers.MediaProvider;
import com.jwplayer.playback.providers.PlayRequestHandler;
import com.longtailvideo.jwplayer.listeners.PlayerListener;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionText;
import com.jwplayer.pub.api.media.captions.CaptionTextConverter;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.PlaybackTimeTicker;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.events.ProviderEventSink;
import com.longtailvideo.jwplayer.events.ProviderState;
import com.longtailvideo.jwplayer.captions.CaptionsBridge;
import com.longtailvideo.jwplayer.events.core.controllers.BufferEvents;
import com.longtailvideo.jwplayer.events.core.controllers.FocusTracker;
import com.longtailvideo.jwplayer.events.core.controllers.TrackSelectorHolder;
import com.longtailvideo.jwplayer.events.core.errors.ExceptionRegistry;
import com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource;
import com.longtailvideo.jwplayer.events.core.sources.PlayerEventDispatcher;
import com.longtailvideo.jwplayer.events.bus.types.CaptionEvent;
import com.longtailvideo.jwplayer.listeners.AudioListener;
import com.longtailvideo.jwplayer.listeners.MetadataListener;
import com.longtailvideo.jwplayer.listeners.PlayerContextOwner;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.listeners.TextOutputListener;
import com.longtailvideo.jwplayer.listeners.VideoListener;
import com.longtailvideo.jwplayer.metadata.tracking.AdEventSink;
import com.longtailvideo.jwplayer.metadata.tracking.EventMessageHolder;
import com.longtailvideo.jwplayer.metadata.tracking.HlsMetadataAdapter;
import com.longtailvideo.jwplayer.player.HlsMediaPlayer;
import com.longtailvideo.jwplayer.player.MediaPlayer;
import com.longtailvideo.jwplayer.player.PlayerContext;
import com.longtailvideo.jwplayer.player.TrackSelector;
import com.longtailvideo.jwplayer.player.captions.CaptionTrackManager;
import com.longtailvideo.jwplayer.player.errors.PlayerError;
import com.longtailvideo.jwplayer.player.errors.PlayerErrorMapper;
import com.longtailvideo.jwplayer.util.DebugMonitor;
import com.longtailvideo.jwplayer.util.settings.ProviderInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries state across player instances: releasePlayer drops the current MediaPlayer, and play,
 * load or a behind-live-window error prepare a fresh one with the item values kept in the fields.
 */
public class PlaybackClock extends BasePlaybackController implements MediaProvider, LifecycleObserver, LifecyclePauseObserver, LifecycleDestroyObserver, JWPlayer.PlayerInitializationListener, AudioListener, PlayerEventListener, PlayerContextOwner, TextOutputListener, VideoListener {
    private static final String NO_AUDIO_GROUP = null;
    private static final String TAG = "c";
    public JWPlayer jwPlayer;
    public MediaPlayer player;
    public boolean isLive;
    /**
     * Starts at the sentinel -25000; while it still holds that value, the first DVR timeline sets
     * it from the seek range. In DVR mode it also serves as the reported position.
     */
    public long seekOffsetMs;
    /**
     * True only for live streams whose default position lies more than 120000 ms into the window;
     * it switches duration to a negative value and seeking to live-edge-relative maths.
     */
    public boolean hasDvrWindow;
    private final Handler handler;
    private final PlaybackListener playbackListener;
    private final PlayerContext playerContext;
    private final TrackSelectorHolder selectorHolder;
    private final PlaylistItemParser playlistParser;
    private final ProviderInfo providerInfo;
    private final PlaybackTimeTicker playbackTimeTicker;
    private final PlayerStateListener playerStateListener;
    private final AdEventSink adEventSink;
    private final FocusTracker focusTracker;
    private CaptionsBridge captionsBridge;
    private EventMessageHolder eventMessageHolder;
    /**
     * Makes onReady fire once per load; load clears it, and the first READY state sets it again.
     */
    private boolean readyReported;
    private boolean inBackground;
    private String audioGroupId;
    /**
     * Play requests that arrive while backgrounded without background audio; only the last one is
     * replayed on return to the foreground.
     */
    private List<Runnable> pendingRunnables;
    private TrackSelector trackSelector;
    /**
     * Item duration in milliseconds, or -1 when the source gave none; passed to preparePlayer on
     * each load.
     */
    private long durationMs;
    private long windowStartMs;
    private int playlistIndex;
    private PlaylistItem playlistItem;
    private float playbackRate;
    private int subtitlesTrackIndex;
    private MetadataTracker mediaEventRelay;
    /**
     * Once cleared by onBackgrounded, it stays false until the player reaches READY with
     * playWhenReady, so BUFFERING is not reported until then.
     */
    private boolean reportBuffering;
    private boolean muted;
    private float volumeLevel;
    private SeekRange positionRange;
    /**
     * Set by seek and cleared when the next READY or ENDED state reports the landed position
     * through onSeeked.
     */
    private boolean seekPending;
    private BufferEvents bufferEvents;
    /**
     * Set when the item JSON has an "adType" key; such items skip the public SEEK_RANGE dispatch
     * on timeline changes.
     */
    private boolean hasAdType;
    private boolean allowSeekReset;
    private PlayRequestHandler playRequestHandler;
    /**
     * Read and written only through the synchronized accessors below, because callbacks and public
     * calls both consult it.
     */
    private boolean preloadPending;
    private CaptionTrackManager captionTrackManager;
    private HlsMetadataAdapter hlsAdapter;
    private List<Caption> captions;
    private CaptionTextConverter textConverter;
    private CaptionsEventSource captionsEventSource;
    private CaptionsEventSource secondaryCaptionsEventSource;
    private PlayerEventDispatcher eventDispatcher;

    /**
     * Every collaborator is injected. The constructor subscribes to pause, resume and destroy
     * lifecycle events and makes itself the ticker's source, so the object is wired up as soon as
     * it is built.
     */
    public PlaybackClock(ProviderInfo providerInfo,
                         LifecycleEventDispatcher eventDispatcher,
                         Handler handler,
                         PlayerContext playerContext,
                         PlayerStateListener playerStateListener,
                         TrackSelectorHolder selectorHolder,
                         PlaybackListener playbackListener,
                         HlsMetadataAdapter adapter,
                         BufferEvents bufferEvents,
                         FocusTracker focusTracker,
                         PlaylistItemParser parser,
                         EventMessageHolder eventMessageHolder, Boolean allowSeekReset, CaptionsBridge captionsBridge,
                         CaptionTextConverter captionTextConverter,
                         CaptionsEventSource captionsEventSource,
                         CaptionsEventSource secondaryCaptionsEventSource,
                         PlaybackTimeTicker playbackTimeTicker,
                         ProviderEventSink providerEventSink,
                         PlayerListener playerListener, PlayRequestHandler playRequestHandler, PlayerEventDispatcher exposedEventDispatcher, AdEventSink adEventSink) {
        super(providerEventSink, playerListener);
        audioGroupId = NO_AUDIO_GROUP;
        pendingRunnables = new ArrayList<>();
        durationMs = -1;
        playlistIndex = 0;
        playbackRate = 1.0f;
        subtitlesTrackIndex = -1;
        seekOffsetMs = -25000L;
        reportBuffering = true;
        muted = false;
        volumeLevel = 1f;
        this.allowSeekReset = true;

        this.playerStateListener = playerStateListener;
        this.providerInfo = providerInfo;
        this.handler = handler;
        this.playerContext = playerContext;
        this.selectorHolder = selectorHolder;
        this.playbackListener = playbackListener;
        this.hlsAdapter = adapter;
        this.bufferEvents = bufferEvents;
        this.focusTracker = focusTracker;
        this.playlistParser = parser;
        this.eventMessageHolder = eventMessageHolder;
        this.captionsBridge = captionsBridge;
        this.textConverter = captionTextConverter;
        this.captionsEventSource = captionsEventSource;
        this.secondaryCaptionsEventSource = secondaryCaptionsEventSource;
        this.eventDispatcher = exposedEventDispatcher;
        this.adEventSink = adEventSink;

        // A null flag means the caller gave no choice; it defaults to allowing a DVR seek to jump
        // back to the default position.
        if (allowSeekReset == null) {
            this.allowSeekReset = true;
        } else {
            this.allowSeekReset = allowSeekReset;
        }

        this.playbackTimeTicker = playbackTimeTicker;
        eventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        eventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        eventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);

        // The ticker reads its time source from this object, so the ticker works only after this
        // assignment.
        playbackTimeTicker.source = this;
        this.playRequestHandler = playRequestHandler;

    }

    @Override
    public void onPlayerInitialized(JWPlayer player) {
        jwPlayer = player;
    }

    @Override
    public final void stopPositionTimer() {
        playerContext.stopPositionUpdates();
    }

    @Override
    public void init(String playlist, String id, int index) {
        // Cleared first so that a JSON parse failure leaves no item, rather than the previous one.
        playlistItem = null;
        try {
            JSONObject json = new JSONObject(playlist);
            playlistItem = playlistParser.parseJson(json);
            // Left unchanged when parsing throws, because the exception skips this line.
            hasAdType = json.has("adType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mediaId = id;
        this.playlistIndex = index;
    }

    @Override
    public void setSource(String src, String type, String playlist, float durationSec, boolean preload, float playbackRate) {
        super.setSource(src, type, playlist, durationSec, preload, playbackRate);

        audioGroupId = NO_AUDIO_GROUP;
        // The item counts as selected when its index equals the config's playlist index, or index
        // 0 when there is no config.
        int playlistIndexOffset = (jwPlayer.getConfig() != null) ? jwPlayer.getConfig().getPlaylistIndex() : 0;
        boolean isSelected = (this.playlistIndex == playlistIndexOffset);

        // Ad preloading is flagged only for the selected item; a preload request for any other
        // item leaves it off.
        adEventSink.preloadActive = preload && isSelected;

        boolean validSource = urlHelper.isValid(src);
        this.playbackRate = playbackRate;
        // Seconds become whole milliseconds, while -1 stays as the no-duration sentinel; for
        // example 12.5 s becomes 12500 and -1 stays -1.
        this.durationMs = (durationSec != -1) ? (int) (durationSec * 1000) : -1;
        playlistItem = null;
        try {
            playlistItem = playlistParser.parseJson(playlist);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (playlistItem != null) {
            // Only CAPTIONS-kind tracks are kept, each rebuilt with its file resolved through the
            // URL helper. If parsing fails, the captions from the previous item remain in the
            // field.
            List<Caption> adjustedTracks = new ArrayList<>();
            for (Caption track : playlistItem.getTracks()) {
                if (track.getKind() == CaptionType.CAPTIONS) {
                    Caption adjustedTrack = new Caption.Builder(track)
                            .file(urlHelper.resolve(track.getFile()))
                            .build();
                    adjustedTracks.add(adjustedTrack);
                }
            }

            this.captions = adjustedTracks;
        }

        // The preload flag must be set before loading, because startLoading passes it to
        // preparePlayer.
        setPreloadPending(preload);
        // Loading starts last, so the player is prepared with this item's values set above.
        startLoading(validSource);
    }

    /**
     * Reports LOADING, then registers this provider with the context and has it prepare a player
     * from the current source, offset, duration, item, rate and captions. The boolean fills the
     * validity slot of preparePlayer.
     */
    private void startLoading(boolean validSource) {
        String sourceFile = getSourceFile();
        int positionOffsetMs = getPositionOffsetMs();
        long durationMs = this.durationMs;
        eventSink.onStateChanged(getProviderId(), ProviderState.LOADING);
        playerContext.attachProvider(this);
        playerContext.preparePlayer(sourceFile, validSource, durationMs, true, positionOffsetMs, playlistItem, playbackRate, captions, isPreloadPending());


    }

    /**
     * Undoes loading: it resets the live and DVR state and the seek sentinel, has the context
     * release and detach, and unregisters every listener that attachPlayer added before dropping
     * the player reference. The hlsAdapter listener is not removed here.
     */
    private void releasePlayer(boolean releasePlaylist) {

        isLive = false;
        hasDvrWindow = false;
        windowStartMs = 0;
        seekOffsetMs = -25000L;

        playerContext.releasePlayer(releasePlaylist);

        playerContext.detachProvider(this);

        // The player can already be null, for example when stop is called twice or before any
        // attach.
        if (player != null) {
            player.getListenerRegistry().removeListener((TextOutputListener) this);
            player.getListenerRegistry().removeListener((PlayerEventListener) this);
            player.getListenerRegistry().removeListener((AudioListener) this);
            player.getListenerRegistry().removeListener(mediaEventRelay);
            player.getListenerRegistry().removeListener((VideoListener) this);
            player.getListenerRegistry().setMetadataListener(null);
            player = null;
        }

        // Cleared so the next attached player starts with no text track and with audio groups
        // unknown.
        subtitlesTrackIndex = -1;
        audioGroupId = NO_AUDIO_GROUP;
    }

    /**
     * Runs once a player is available. It points the HLS adapter at HLS players, builds a new
     * metadata relay and registers all listeners. It then replaces the caption manager and track
     * selector for this player and publishes the selector to the shared holder. Finally it applies
     * the listener's mute state.
     */
    @Override
    public final void attachPlayer(MediaPlayer player) {
        this.player = player;
        if (player instanceof HlsMediaPlayer) {
            HlsMediaPlayer hlsMediaPlayer = (HlsMediaPlayer) player;
            hlsAdapter.reset();
            hlsAdapter.player = hlsMediaPlayer;
        }
        mediaEventRelay = new MetadataTracker(this.player, eventSink, bufferEvents, eventMessageHolder, getProviderId(), jwPlayer, adEventSink);
        player.getListenerRegistry().addListener((PlayerEventListener) this);
        player.getListenerRegistry().addListener((VideoListener) this);
        player.getListenerRegistry().addListener(hlsAdapter);
        player.getListenerRegistry().addListener((AudioListener) this);
        player.getListenerRegistry().setMetadataListener((MetadataListener) mediaEventRelay);
        player.getListenerRegistry().addListener((PlayerEventListener) mediaEventRelay);
        player.getListenerRegistry().addListener((TextOutputListener) this);

        // The fallback label is the configured default, unless the previous caption manager had a
        // valid selected index with a label. In that case the selection carries over to the new
        // player; for example, selected index 1 of 3 tracks labelled "Deutsch" keeps "Deutsch".
        String fallbackCaptionTrack = providerInfo.getDefaultCaptionLabel();
        if (captionTrackManager != null) {
            List<Caption> tracks = captionTrackManager.captions;
            int index = captionTrackManager.selectedIndex;
            if (index >= 0 && index < tracks.size()) {
                String track = tracks.get(index).getLabel();
                if (track != null) {
                    fallbackCaptionTrack = track;
                }
            }
        }

        this.captionTrackManager = new CaptionTrackManager(providerInfo, this.player, this.captionsBridge, fallbackCaptionTrack);
        this.trackSelector = new TrackSelector(this.player, eventSink, this.getProviderId(), captionTrackManager, providerInfo, handler);
        if (selectorHolder != null) {
            selectorHolder.trackSelector = trackSelector;
        }
        // Mute needs the player reference set above, because mute returns early without one.
        this.mute(playerStateListener.muted);

        eventSink.onPlayerAttached(getProviderId());
    }

    /**
     * Synchronized together with the setter so that player callbacks and public calls see a
     * consistent preload flag.
     */
    private synchronized boolean isPreloadPending() {
        return this.preloadPending;
    }

    private synchronized void setPreloadPending(boolean pending) {
        this.preloadPending = pending;
    }

    /**
     * Maps each player state change to provider events. READY reports any pending seek, PAUSED,
     * the first onReady and, when playing, sets up tracks once and reports PLAYING. BUFFERING is
     * reported only while allowed and not preloading, and ENDED reports the seek, COMPLETE and
     * stops the ticker.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        boolean paused = !playWhenReady;
        // Uses the player's own current state for the ticker decision; the playbackState argument
        // drives the event branches below.
        int playerState = (player == null) ? Player.STATE_IDLE : player.getPlaybackState();

        // The playback time ticker stops as soon as playback is not wanted. It restarts only when
        // the player wants to play and is ready.
        if (paused) {
            playbackTimeTicker.handler.removeCallbacks(playbackTimeTicker.tickRunnable);
        }
        if (player.getPlayWhenReady() && playerState == Player.STATE_READY) {
            playbackTimeTicker.tick();
        }

        if (playbackState == Player.STATE_READY) {
            reportSeekPosition();
            // PAUSED is sent only when the listener already shows PAUSED or BUFFERING and playback
            // is not wanted; a READY from the PLAYING state with playWhenReady false sends nothing
            // here.
            boolean previouslyPaused = playerStateListener.playerState == PlayerState.PAUSED || playerStateListener.playerState == PlayerState.BUFFERING;
            if (previouslyPaused && paused) {
                eventSink.onStateChanged(getProviderId(), ProviderState.PAUSED);
            }
            if (!readyReported) {
                readyReported = true;
                eventSink.onReady(getProviderId());
            }
            // Track setup runs only on the first READY with playWhenReady for each TrackSelector,
            // and a new selector is made on each attach.
            if (playWhenReady) {
                adEventSink.onPlaying();
                playbackListener.onPlaybackEnded();

                trackSelector.player = player;
                // Format group indexes 0, 1 and 2 are read into the video, audio and text lists;
                // setup is skipped, and retried on a later READY, while both video and audio are
                // empty.
                if (!this.trackSelector.initialized) {
                    List<Format> videoTracks = player.getFormats(0);
                    List<Format> audioTracks = player.getFormats(1);
                    List<Format> embeddedCaptionTracks = player.getFormats(2);
                    // For audio-only media the audio index is set to 0 and the audio list is
                    // published; otherwise only video formats are set here.
                    if (videoTracks.size() > 0 || audioTracks.size() > 0) {
                        trackSelector.setVideoFormats(videoTracks);
                        if (videoTracks.size() == 0) {
                            trackSelector.audioTrackIndex = 0;
                            trackSelector.setAudioFormats(audioTracks);
                        }
                        CaptionTrackManager trackCaptions = trackSelector.captionTrackManager;
                        // The text renderer is disabled while the embedded tracks are merged and
                        // the text track is selected. It is turned back on only when a track index
                        // other than -1 was chosen.
                        trackCaptions.player.disableTextRenderer();
                        trackCaptions.addEmbeddedTracks(embeddedCaptionTracks);
                        // Dispatch the captions list only when there is more than one entry
                        if (trackCaptions.captions.size() > 1) {
                            List<Caption> captionList = trackCaptions.captions;
                            int index = trackCaptions.selectedIndex;
                            trackCaptions.captionsListener.onCaptionsList(captionList, index);
                        }

                        // Selects the chosen text track on group 2 even when the index is -1.
                        trackCaptions.player.selectTrack(2, trackCaptions.textTrackIndex);

                        if (trackCaptions.textTrackIndex != -1) {
                            trackCaptions.player.enableTextRenderer();
                        }

                        // mark the tracks as initialized
                        trackSelector.initialized = true;
                    }
                }
                eventSink.onStateChanged(getProviderId(), ProviderState.PLAYING);
            }

            // Debounced buffering state
            reportBuffering = playWhenReady || reportBuffering;
        } else if (playbackState == Player.STATE_BUFFERING && reportBuffering && !isPreloadPending()) {
            // Skipped when backgrounded or preloading, so a preload buffering in the background
            // stays silent.
            eventSink.onStateChanged(getProviderId(), ProviderState.BUFFERING);
        } else if (playbackState == Player.STATE_ENDED) {
            // The seek is reported before COMPLETE, so a seek to the end reports its landed
            // position first.
            reportSeekPosition();
            eventSink.onStateChanged(getProviderId(), ProviderState.COMPLETE);
            adEventSink.onCompleted();
            playbackTimeTicker.handler.removeCallbacks(playbackTimeTicker.tickRunnable);
        }
    }

    /**
     * Converts the player position from milliseconds to seconds for onSeeked; for example 12345 ms
     * is reported as 12.345.
     */
    private void reportSeekPosition() {
        if (seekPending) {
            seekPending = false;
            eventSink.onSeeked(getProviderId(), getPositionMs() / 1000d);
        }
    }

    /**
     * Source errors whose cause chain contains BehindLiveWindowException restart loading instead
     * of being reported. Every other error is mapped to a key and code, stored in the registry
     * under a numeric id, and reported together with that id.
     */
    @Override
    public final void onPlayerError(Exception e) {
        e.printStackTrace();
        boolean behindLiveWindow = false;
        // Only source-type ExoPlaybackExceptions are searched; renderer and other types go
        // straight to the error report.
        if (e instanceof ExoPlaybackException) {
            ExoPlaybackException playbackException = (ExoPlaybackException) e;
            if (playbackException.type == ExoPlaybackException.TYPE_SOURCE) {
                // Walk the cause chain of the source error
                for (Throwable cause = playbackException.getSourceException(); cause != null; cause = cause.getCause()) {
                    if (cause instanceof BehindLiveWindowException) {
                        behindLiveWindow = true;
                        break;
                    }
                }
            }
        }
        // Recovery stops the player, releases it with its playlist and prepares again from the
        // current item, so playback resumes inside the live window.
        if (behindLiveWindow) {
            player.stop();
            releasePlayer(true);
            startLoading(true);
        } else {
            PlayerError error = PlayerErrorMapper.fromException(e);
            ExceptionRegistry registry = focusTracker.exceptionRegistry;
            int detailedErrorId;
            if (e == null) {
                detailedErrorId = -1;
            } else {
                // The id is taken before incrementing: with nextId 5, the exception is stored
                // under 5, 5 is reported, and nextId becomes 6.
                registry.exceptions.put(registry.nextId, e);
                detailedErrorId = registry.nextId++;
            }
            eventSink.onError(getProviderId(), error.key, error.code, detailedErrorId);
            playbackListener.onPlaybackError(e);
        }
    }

    /**
     * For HLS, the handler reads the audio group of the current video variant and filters the
     * audio track list to that group when the group changes. It then finds which listed video
     * format is now playing and reports an AUTO quality change. Non-HLS players are ignored.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize mediaFormat) {
        // The first variant with a non-null audio group wins; if none exists the group becomes "",
        // so it always differs from the null held after release and the audio list is refreshed on
        // the first size change.
        String audioGroupId = null;
        if (player instanceof HlsMediaPlayer) {
            HlsMediaPlayer hlsMediaPlayer = (HlsMediaPlayer) player;
            List<Format> formats = hlsMediaPlayer.getFormats(0);
            int hlsAdapterVideoTrackIndex = hlsMediaPlayer.videoTrackIndex;
            Format format = hlsMediaPlayer.exoPlayer.getVideoFormat();

            if (format.metadata != null && format.metadata.length() > 0) {
                for (int i = 0; i < format.metadata.length(); i++) {
                    if (format.metadata.get(i) instanceof HlsTrackMetadataEntry) {
                        for (HlsTrackMetadataEntry.VariantInfo variant : ((HlsTrackMetadataEntry) format.metadata.get(i)).variantInfos) {
                            if (variant.audioGroupId != null) {
                                audioGroupId = variant.audioGroupId;
                                break;
                            }
                        }
                        if (audioGroupId != null) {
                            break;
                        }
                    }
                }
            }
            if (audioGroupId == null) {
                audioGroupId = "";
            }
            // The audio track index is reset to 0 each time the group changes, because the list it
            // indexes is replaced.
            if (!audioGroupId.equals(this.audioGroupId)) {
                this.audioGroupId = audioGroupId;
                TrackSelector trackSelector = this.trackSelector;
                List<Format> audioFormats = trackSelector.player.getFormats(1);
                trackSelector.audioTrackIndex = 0;
                // With no group, every audio format is published. With a group, only formats whose
                // HLS metadata groupId matches are kept, so a group with no matching formats
                // publishes an empty list.
                if (this.audioGroupId.isEmpty() && audioFormats.size() > 0) {
                    trackSelector.setAudioFormats(audioFormats);
                } else {
                    List<Format> filteredFormats = new ArrayList<>();
                    for (Format f : audioFormats) {
                        if (f.metadata != null && f.metadata.length() > 0) {
                            for (int i = 0; i < f.metadata.length(); i++) {
                                if (f.metadata.get(i) instanceof HlsTrackMetadataEntry) {
                                    HlsTrackMetadataEntry variant = (HlsTrackMetadataEntry) f.metadata.get(i);
                                    if (variant.groupId != null && variant.groupId.equals(this.audioGroupId)) {
                                        filteredFormats.add(f);
                                    }
                                }
                            }
                        }
                    }
                    trackSelector.setAudioFormats(filteredFormats);
                }
            }
            // The first format with the same width, height and bitrate at an index other than the
            // stored one becomes the current track. If only the stored index matches, no event is
            // sent.
            for (int i = 0; i < formats.size(); i++) {
                Format currentFormat = formats.get(i);
                boolean changed = hlsAdapterVideoTrackIndex != i;
                // Average bitrate is preferred and peak bitrate is the fallback; for example
                // average 0 with peak 2000000 compares as 2000000.
                int formatBitrate = currentFormat.averageBitrate > 0 ? currentFormat.averageBitrate : currentFormat.peakBitrate;
                int mediaformatBitrate = format.averageBitrate > 0 ? format.averageBitrate : format.peakBitrate;


                if (currentFormat.height == format.height
                        && currentFormat.width == format.width
                        && formatBitrate == mediaformatBitrate
                        && changed) {
                    hlsMediaPlayer.videoTrackIndex = i;
                    QualityLevel level = trackSelector.getQualityLevel(format);
                    if (level != null) {
                        String reason = VisualQualityEvent.Reason.AUTO.name();
                        trackSelector.qualityListener.onQualityChanged(trackSelector.qualityLevels, true, level, reason);
                    }
                    // Returns after the first match, so at most one quality event is sent per size
                    // change.
                    return;
                }
            }
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    /**
     * Builds the seek range from the first timeline window and tells the provider sink and, for
     * non-ad items, the public dispatcher. Both are held back while preloading. The live flag
     * comes from the manifest: HLS without an end tag, or a dynamic DASH manifest.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, Object o) {
        // An empty timeline has no window 0, so the range and live flags keep their previous
        // values.
        if (timeline.isEmpty()) {
            return;
        }
        Timeline.Window window = new Timeline.Window();
        timeline.getWindow(0, window);
        windowStartMs = window.getDefaultPositionMs();
        // Live windows use the default position as the length. For example, a default position of
        // 180000 ms gives 180 s, while on-demand media uses the window duration.
        long lengthSec = (window.isLive ? window.getDefaultPositionMs() : window.getDurationMs()) / 1000;

        positionRange = new SeekRange(lengthSec, windowStartMs / 1000);
        if (!isPreloadPending()) {
            eventSink.onSeekRange(getProviderId(), positionRange.start, positionRange.end);
        }


        boolean live = false;

        if (o instanceof HlsManifest) {
            HlsManifest m3u8 = (HlsManifest) o;
            live = !m3u8.mediaPlaylist.hasEndTag;
        } else if (o instanceof DashManifest) {
            DashManifest mpd = (DashManifest) o;
            live = mpd.dynamic;
        }

        isLive = live;
        // The window must exceed two minutes to count as DVR; for example, a default position of
        // 180000 ms qualifies, but 60000 ms is treated as plain live.
        hasDvrWindow = isLive && windowStartMs > 120000L;

        // Reset seek offset for seekable DVR streams (not for LIVE)
        if (hasDvrWindow) {
            // The -25000 sentinel shows that no seek or earlier timeline has set the offset yet;
            // any other value is kept.
            if (seekOffsetMs == -25000L) {
                seekOffsetMs = positionRange.position * 1000L;
            }
        }

        if (hasAdType) return;

        if (!isPreloadPending()) {
            eventDispatcher.dispatch(PlayerEventType.SEEK_RANGE, new SeekRangeEvent(jwPlayer, positionRange));
        }
    }

    /**
     * Registers the play request, then ends any preload by signalling readiness once. It re-sends
     * a known seek range and either resumes the current player or loads a new one. Playback starts
     * only in the foreground or when background audio is allowed; otherwise the request is queued
     * for onForegrounded.
     */
    @Override
    public void play() {
        playRequestHandler.onPlayRequested(this);
        playerContext.onPlay();
        if (isPreloadPending()) {
            playbackListener.onPlaybackReady();
            setPreloadPending(false);
        }

        // The range is re-sent on play, because onTimelineChanged held it back while preloading;
        // here it goes to the public dispatcher even for ad items.
        if (positionRange != null) {
            eventSink.onSeekRange(getProviderId(), positionRange.start, positionRange.end);
            eventDispatcher.dispatch(PlayerEventType.SEEK_RANGE, new SeekRangeEvent(jwPlayer, positionRange));
        }

        // Without a player, the old state is released and a new player is prepared, with the
        // foreground/background-audio check as the validity flag.
        if (player != null) {
            playerContext.prepareForPlayback();
            player.setPlayWhenReady(!inBackground || jwPlayer.allowsBackgroundAudio());
        } else {
            playerContext.prepareForPlayback();
            releasePlayer(false);
            startLoading(!inBackground || jwPlayer.allowsBackgroundAudio());
        }

        // Queues a replay of this method, which onForegrounded posts after the app returns to the
        // foreground.
        if (inBackground && !jwPlayer.allowsBackgroundAudio()) {
            pendingRunnables.add(this::play);
        }
    }

    /**
     * With no player attached, the call does nothing, and no PAUSED event is sent.
     */
    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
            eventSink.onStateChanged(getProviderId(), ProviderState.PAUSED);
        }
    }

    /**
     * Reloads the current source from scratch. Unless preloading, it first signals readiness and
     * registers a play request, then clears the ready and seek flags so the new player reports
     * them again.
     */
    @Override
    public void load() {
        eventSink.onStateChanged(getProviderId(), ProviderState.LOADING);
        if (!isPreloadPending()) {
            playbackListener.onPlaybackReady();
            playRequestHandler.onPlayRequested(this);
        }

        readyReported = false;
        seekPending = false;
        releasePlayer(true);
        startLoading(false);
    }

    @Override
    public void stop() {
        releasePlayer(true);
    }

    /**
     * seekPending is set even when no player exists, so the next READY or ENDED sends onSeeked
     * anyway.
     */
    @Override
    public void seek(float sec) {
        // Seek will report its position when the seek actually occurs instead of immediately
        // in order to have a more accurate seek position value.
        seekPending = true;
        long pos = toSeekPositionMs(sec);
        // The stored offset goes through the same conversion, after integer division to seconds,
        // so that pos can be compared with it in the same units.
        long offset = toSeekPositionMs(seekOffsetMs / 1000);
        if (player != null && pos < Long.MAX_VALUE) {
            // In DVR mode with reset allowed, a seek landing on the stored offset jumps to the
            // default position instead. For example, with the initial -25000 offset, a player
            // duration of 300000 and seek(-25), both sides convert to 275000 and the player seeks
            // to its default position.
            if (hasDvrWindow && pos == offset && allowSeekReset) {
                seekOffsetMs = windowStartMs;
                eventSink.onSeekStarted(getProviderId());
                player.seekToDefaultPosition();
                return;
            }

            eventSink.onSeekStarted(getProviderId());
            // A negative result is made positive. For example, with duration 60000, seek(-90)
            // converts to -30000 and the player seeks to 30000, which is also stored as the DVR
            // position.
            pos = Math.abs(pos);
            player.seekTo(pos);
            seekOffsetMs = pos;
        }
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
        if (player != null) {
            player.setPlaybackSpeed(playbackRate);
        }
    }

    /**
     * A null parameter set only asks the player for speed 1 and sends no rate event; otherwise the
     * new speed is stored and reported.
     */
    @Override
    public final synchronized void onPlaybackParametersChanged(PlaybackParameters params) {
        if (params == null) {
            setPlaybackRate(1f);
        } else {
            playbackRate = params.speed;
            eventSink.onPlaybackRateChanged(getProviderId(), playbackRate);
        }
    }

    @Override
    public void setCurrentQuality(int i) {
        trackSelector.selectTrack(0, i);
    }

    @Override
    public void setCurrentAudioTrack(int i) {
        trackSelector.selectTrack(1, i);
    }

    /**
     * Ignored entirely without a player, including the muted flag. With volume 0.8, mute saves 0.8
     * and sets 0, a second mute keeps 0.8, and unmute restores 0.8.
     */
    @Override
    public void mute(boolean muted) {
        if (player == null) return;
        boolean wasMuted = this.muted;
        this.muted = muted;
        if (muted) {
            // The volume is saved before zeroing so unmuting can restore it; a repeated mute keeps
            // the volume saved by the first.
            if (!wasMuted) volumeLevel = player.getVolume();
            player.setVolume(0);
        } else {
            player.setVolume(volumeLevel);
        }
    }

    /**
     * While muted, the new level is only stored for the next unmute, but the volume event is still
     * sent.
     */
    @Override
    public void volume(float percent) {
        if (player == null) return;

        volumeLevel = percent;
        if (!muted) {
            player.setVolume(percent);
        }
        eventSink.onVolumeChanged(getProviderId(), percent);
    }

    /**
     * Counts as an audio file only when there are audio formats and no video or text formats; any
     * text track rules it out.
     */
    @Override
    public boolean isAudioFile() {
        if (player == null) return false;

        List<Format> audioTracks = player.getFormats(1);
        List<Format> videoTracks = player.getFormats(0);
        List<Format> textTracks = player.getFormats(2);
        return !audioTracks.isEmpty() && videoTracks.isEmpty() && textTracks.isEmpty();
    }

    /**
     * Unlike isAudioFile, text tracks are ignored here; audio with subtitles still counts as
     * audio-only.
     */
    public final boolean isAudioOnlyPlayback() {
        if (player == null) return false;

        List<Format> audioTracks = player.getFormats(1);
        List<Format> videoTracks = player.getFormats(0);
        return !audioTracks.isEmpty() && videoTracks.isEmpty();
    }

    /**
     * The index is kept even when no track selector exists yet.
     */
    @Override
    public void setSubtitlesTrack(int track) {
        if (trackSelector != null) {
            trackSelector.selectTrack(2, track);
        }
        this.subtitlesTrackIndex = track;
    }

    /**
     * Picks the first caption whose label is contained in the locale's display name, so a label
     * "English" matches the display name "English (United States)". With no match, only a warning
     * is logged.
     */
    @Override
    public final void setCaptionLocale(Locale locale) {
        if (trackSelector != null) {
            CaptionTrackManager captionTrackManager = trackSelector.captionTrackManager;
            String language = locale.getDisplayName();

            boolean found = false;
            for (int i = 0; i < captionTrackManager.captions.size(); i++) {
                String trackName = captionTrackManager.captions.get(i).getLabel();
                if (trackName != null && language.contains(trackName)) {
                    captionTrackManager.selectCaption(i);
                    found = true;
                    break;
                }
            }
            if (!found) {
                Log.w("JWPlayer", "Caption specified: " + locale + " (" + language + ") is not listed in the current captions track");
            }
        }

    }

    /**
     * Converts seconds to a target position in milliseconds. In DVR mode, negative values count
     * back from the absolute duration; for example, duration -300000 and -30 s give 270000, and
     * positive values pass unchanged. Otherwise, negative values count back from the duration and
     * positive ones are capped at it; with duration 60000, 90 s gives 60000.
     */
    private long toSeekPositionMs(float sec) {
        long result = (long) (sec * 1000);
        long duration = getDurationMs();
        if (hasDvrWindow) {
            // DVR durations are negative; negative positions count back from the live edge
            if (result < 0)
                result = Math.abs(duration) + result;
        } else {
            if (result < 0)
                // Negative positions count back from the duration
                result = duration + result;
            else
                // Clamp to the duration
                result = Math.min(result, duration);
        }
        return result;
    }

    @Override
    public final synchronized long getPositionMs() {
        if (player != null) {
            // In DVR mode the reported position is the last seek target or the timeline-derived
            // offset, not the player clock.
            return hasDvrWindow ? seekOffsetMs : player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public final synchronized long getDurationMs() {
        long duration = 0L;
        if (player != null) {
            // Plain live streams report -1000 as their duration; DVR streams report the negated
            // player duration, for example -300000 for 300000, and toSeekPositionMs relies on that
            // sign.
            if (isLive && !hasDvrWindow) {
                return -1000L;
            } else {
                duration = (hasDvrWindow) ? -1 * player.getDuration() : player.getDuration();
            }
        }
        return duration;
    }

    /**
     * Always the raw player position, even in DVR mode where getPositionMs returns the offset
     * instead.
     */
    @Override
    public final synchronized long getLivePositionMs() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        if (player != null) {
            return player.getBufferedPercentage();
        }
        return 0;
    }

    /**
     * Suppresses BUFFERING events while in the background; the flag is restored by the next READY
     * with playWhenReady.
     */
    @Override
    public final void onBackgrounded() {
        reportBuffering = false;
        inBackground = true;
    }

    @Override
    public final void onForegrounded() {
        inBackground = false;
        if (!pendingRunnables.isEmpty()) {
            // Only the newest queued request is posted through the handler. For example, three
            // play calls made in the background cause a single play, and the queue is emptied.
            handler.post(pendingRunnables.get(pendingRunnables.size() - 1));
            pendingRunnables.clear();
        }
    }

    @Override
    public final void onLifecycleDestroy() {
        destroy();
    }

    /**
     * Releases the player and playlist and cancels any scheduled tick, so no tick runs after
     * destruction.
     */
    @Override
    public void destroy() {
        releasePlayer(true);
        playbackTimeTicker.handler.removeCallbacks(playbackTimeTicker.tickRunnable);
    }

    @Override
    public final PlayerContext getPlayerContext() {
        return this.playerContext;
    }

    /**
     * The cues are converted once, and the same converted list is sent to both caption event
     * sources before the raw cues go to the debug monitor.
     */
    @Override
    public final void onCuesReceived(List<Cue> cueGroup) {
        List<CaptionText> convertedCues = textConverter.convertCues(cueGroup);
        captionsEventSource.dispatch(CaptionEvent.CAPTION_TEXT, new CaptionTextEvent(jwPlayer, convertedCues));
        secondaryCaptionsEventSource.dispatch(CaptionEvent.CAPTION_TEXT, new CaptionTextEvent(jwPlayer, convertedCues));
        DebugMonitor.captionsMonitor(cueGroup);
    }

    /**
     * Callbacks to the owner: onPlaybackReady fires when a preload ends or a load starts without
     * preload, onPlaybackEnded is called on each READY with playWhenReady, and onPlaybackError is
     * called for every error that is not recovered.
     */
    public interface PlaybackListener {
        void onPlaybackReady();

        void onPlaybackError(Exception e);

        void onPlaybackEnded();
    }
}
