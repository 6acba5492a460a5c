/*
 * Keeps a snapshot of player state by subscribing to playback, ad, playlist, seek, quality, audio,
 * captions, volume, control-bar, fullscreen, setup and viewability events and copying each event's
 * values into fields that other code reads. Content and ad events both write playerState, so it
 * holds whichever arrived last. reset rebuilds everything from the current config and its
 * playlist, resetPlayback clears only per-playback values, and a new playlist item clears timing,
 * buffer and track data while keeping state, volume and playlist. The config passed to the
 * constructor is read at once, so it must be non-null.
 */
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.AudioEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.BufferEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource;
import com.longtailvideo.jwplayer.events.bus.types.AdEvent;
import com.longtailvideo.jwplayer.events.bus.types.AudioTrackEvent;
import com.longtailvideo.jwplayer.core.events.types.BufferEventType;
import com.longtailvideo.jwplayer.events.bus.types.CaptionEvent;
import com.longtailvideo.jwplayer.events.bus.types.ControlsEvent;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.core.events.types.QualityEventType;
import com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.FullscreenEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.LevelsEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.VolumeEventSource;
import com.longtailvideo.jwplayer.events.hub.listeners.ViewableEventListeners;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;

import java.util.List;

public final class PlayerStateListener implements AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents.OnAdPauseListener,
        AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdTimeListener,
        VideoPlayerEvents.OnAudioTrackChangedListener, VideoPlayerEvents.OnAudioTracksListener,
        VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnCaptionsChangedListener, VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnControlBarVisibilityListener,
        VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnIdleListener,
        VideoPlayerEvents.OnLevelsChangedListener, VideoPlayerEvents.OnLevelsListener, VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaybackRateChangedListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnSetupErrorListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnViewableListener,
        VideoPlayerEvents.OnVisualQualityListener, VideoPlayerEvents.OnVolumeListener, PlayerStore {
    /**
     * Current item, taken from PLAYLIST_ITEM events or from the first config playlist entry on
     * reset; null when that playlist is null or empty.
     */
    public PlaylistItem playlistItem;
    /**
     * Copied from TIME and SEEKED events; ad time events write adPosition instead.
     */
    public double position;
    /**
     * Written by both onTime and onAdTime, so during ads it holds the ad's duration and otherwise
     * the content duration.
     */
    public double duration;
    /**
     * Only content TIME events write this, so ad time events never change what getTotalDuration
     * returns.
     */
    private double totalDuration;
    /**
     * Set to -1 by resetQualityAndTracks to mean no level selected; before the first reset or
     * LEVELS event it is 0.
     */
    public int qualityIndex;
    /**
     * Set by ad play, cleared by content play, content complete and ad complete.
     */
    private boolean adPlaying;
    private boolean viewable;
    /**
     * Starts as IDLE and moves with each play, pause, buffer, idle, complete, error and ad event.
     */
    public PlayerState playerState;
    public int playlistIndex;
    public List<PlaylistItem> playlist;
    public double adPosition;
    /**
     * -1 at construction, then 0 after reset, resetPlayback, a new playlist item or an ad
     * completing, until an AD_TIME event supplies a value.
     */
    private double adDuration;
    public PlayerConfig config;
    /**
     * Starts at 100, or 0 when the config starts muted.
     */
    public int volume;
    public boolean muted;
    public boolean controlBarVisible;
    public boolean controlsContainerDisplayed;
    public boolean fullscreen;
    public boolean backgroundAudio;
    public int audioTrackIndex;
    /**
     * Like qualityIndex and audioTrackIndex, -1 after resetQualityAndTracks means nothing
     * selected.
     */
    public int captionsIndex;
    public int bufferPercent;
    public double playbackRate;
    public List<QualityLevel> qualityLevels;
    public List<AudioTrack> audioTracks;
    public List<Caption> captions;
    /**
     * Holds the whole last VisualQualityEvent rather than copied values, and is null after any
     * reset.
     */
    public VisualQualityEvent visualQuality;
    public boolean ready;

    public PlayerStateListener(PlaybackEventSource playbackEvents, AdEventListeners adEvents, AudioEventSource audioEvents,
                               BufferEventSource bufferEvents, CaptionsEventSource captionsEvents, PlaylistEventListeners playlistEvents,
                               LevelsEventListeners levelsEvents, SeekEventListeners seekEvents, VolumeEventSource volumeEvents,
                               ControlBarEventSource controlBarEvents, FullscreenEventListeners fullscreenEvents, SetupEventListeners setupEvents,
                               ViewableEventListeners viewableEvents, PlayerConfig config) {
        // Defaults are set before the config is read so the mute check below can override the
        // volume.
        this.playerState = PlayerState.IDLE;
        this.adDuration = -1.0;
        this.volume = 100;
        this.playbackRate = 1.0;
        this.config = config;
        // Derived fields are copied from the config once here; later config changes reach them
        // only through reset or setControlsContainerDisplayed.
        this.controlsContainerDisplayed = this.config.getUiConfig().isPlayerControlsContainerDisplayed();
        this.muted = this.config.getMute();
        // A muted start forces volume 0, matching how reset derives volume from the mute flag.
        if (this.muted) {
            this.volume = 0;
        }

        // Each registration pairs an event type with the matching callback below; an event type
        // not registered here leaves its field at its default.
        playbackEvents.addListener(PlaybackEvent.BUFFER, this);
        captionsEvents.addListener(CaptionEvent.CAPTIONS_LIST, this);
        captionsEvents.addListener(CaptionEvent.CAPTIONS_CHANGED, this);
        fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        playbackEvents.addListener(PlaybackEvent.IDLE, this);
        playbackEvents.addListener(PlaybackEvent.PAUSE, this);
        playbackEvents.addListener(PlaybackEvent.PLAY, this);
        playbackEvents.addListener(PlaybackEvent.COMPLETE, this);
        playbackEvents.addListener(PlaybackEvent.ERROR, this);
        setupEvents.addListener(ReadyEvent2.SETUP_ERROR, this);
        playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        playlistEvents.addListener(PlaylistEventType.PLAYLIST, this);
        seekEvents.addListener(SeekEventType.TIME, this);
        seekEvents.addListener(SeekEventType.SEEKED, this);
        levelsEvents.addListener(QualityEventType.LEVELS, this);
        levelsEvents.addListener(QualityEventType.VISUAL_QUALITY, this);
        audioEvents.addListener(AudioTrackEvent.AUDIO_TRACKS, this);
        audioEvents.addListener(AudioTrackEvent.AUDIO_TRACK_CHANGED, this);
        volumeEvents.addListener(VolumeEventType.MUTE, this);
        volumeEvents.addListener(VolumeEventType.VOLUME, this);
        playbackEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        controlBarEvents.addListener(ControlsEvent.CONTROLBAR_VISIBILITY, this);
        bufferEvents.addListener(BufferEventType.BUFFER_CHANGE, this);
        levelsEvents.addListener(QualityEventType.LEVELS_CHANGED, this);
        adEvents.addListener(AdEvent.AD_PLAY, this);
        adEvents.addListener(AdEvent.AD_PAUSE, this);
        adEvents.addListener(AdEvent.AD_COMPLETE, this);
        adEvents.addListener(AdEvent.AD_TIME, this);
        viewableEvents.addListener(ViewabilityEventType.VIEWABLE, this);
    }

    /**
     * Keeps the config and the flag in step, so a later reset reads back the same container
     * visibility instead of the old one.
     */
    public final void setControlsContainerDisplayed(boolean displayed) {
        UiConfig uiConfig;
        // The UI builder starts from the current UI config, so only the player-controls-container
        // group is shown or hidden.
        if (displayed)
            uiConfig = new UiConfig.Builder(this.config.mUiConfig).show(UiGroup.PLAYER_CONTROLS_CONTAINER).build();
        else
            uiConfig = new UiConfig.Builder(this.config.mUiConfig).hide(UiGroup.PLAYER_CONTROLS_CONTAINER).build();
        // The config is replaced with a new one built from the current config, not changed in
        // place, so other holders of the old config object see no change.
        this.config = new PlayerConfig.Builder(this.config).uiConfig(uiConfig).build();
        this.controlsContainerDisplayed = displayed;
    }

    @Override
    public final void setMuted(boolean muted) {
        // Only the flag changes; volume keeps its last value, unlike reset, which derives volume
        // from mute.
        this.muted = muted;
    }

    @Override
    public final void setConfig(PlayerConfig config) {
        // Replacing the config does not refresh playlist, mute, volume or container visibility;
        // reset must run for those to follow it.
        this.config = config;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    /**
     * Rebuilds all state from the current config, so setConfig or setControlsContainerDisplayed
     * must come first for their values to apply here.
     */
    public final void reset() {
        this.playerState = PlayerState.IDLE;
        this.playlist = this.config.getPlaylist();
        this.playlistItem = null;
        this.playlistIndex = 0;
        // The size check guards the index, e.g. an empty playlist leaves playlistItem null while
        // playlistIndex stays 0.
        if (this.playlist != null && this.playlist.size() > this.playlistIndex) {
            this.playlistItem = this.playlist.get(this.playlistIndex);
        }
        this.controlsContainerDisplayed = this.config.getUiConfig().isPlayerControlsContainerDisplayed();
        this.muted = this.config.getMute();
        // Volume returns to 100 or 0 from the mute flag alone, discarding any earlier volume
        // event.
        this.volume = this.muted ? 0 : 100;
        this.controlBarVisible = false;
        this.playbackRate = 1.0;
        resetQualityAndTracks();
        this.position = 0.0;
        this.adPosition = 0.0;
        this.duration = 0.0;
        this.adDuration = 0.0;
        this.totalDuration = 0.0;
        this.bufferPercent = 0;
    }

    /**
     * The lists go to null and each index to -1 together, so a stale index never points into a
     * cleared list.
     */
    private void resetQualityAndTracks() {
        this.qualityLevels = null;
        this.audioTracks = null;
        this.visualQuality = null;
        this.captions = null;
        this.qualityIndex = -1;
        this.audioTrackIndex = -1;
        this.captionsIndex = -1;
    }

    @Override
    public final void resetPlayback() {
        this.playerState = PlayerState.IDLE;
        this.position = 0.0;
        this.adPosition = 0.0;
        this.duration = 0.0;
        this.adDuration = 0.0;
        this.totalDuration = 0.0;
        this.bufferPercent = 0;
        this.visualQuality = null;
        this.controlBarVisible = false;
    }

    @Override
    public final PlayerState getPlayerState() {
        return this.playerState;
    }

    @Override
    public final double getPosition() {
        return this.position;
    }

    @Override
    public final double getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final void onPlaylist(PlaylistEvent event) {
        this.playlist = event.getPlaylist();
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        // A new item clears track lists and timing because they belonged to the previous item, but
        // playerState is left for the playback events to set.
        this.playlistIndex = event.getIndex();
        this.playlistItem = event.getPlaylistItem();
        resetQualityAndTracks();
        this.position = 0.0;
        this.adPosition = 0.0;
        this.duration = 0.0;
        this.adDuration = 0.0;
        this.totalDuration = 0.0;
        this.bufferPercent = 0;
    }

    @Override
    public final void onPlay(PlayEvent event) {
        this.playerState = PlayerState.PLAYING;
        // Content play after an ad clears the ad flag; ad play sets it in onAdPlay.
        this.adPlaying = false;
    }

    @Override
    public final void onPause(PauseEvent event) {
        this.playerState = PlayerState.PAUSED;
    }

    @Override
    public final void onBuffer(BufferEvent event) {
        this.playerState = PlayerState.BUFFERING;
    }

    @Override
    public final void onIdle(IdleEvent event) {
        this.playerState = PlayerState.IDLE;
    }

    @Override
    public final void onTime(TimeEvent event) {
        // Both duration fields take the event's value, unlike onAdTime, which updates only
        // duration and adDuration.
        this.position = event.getPosition();
        this.duration = event.getDuration();
        this.totalDuration = event.getDuration();
    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        this.fullscreen = event.getFullscreen();
    }

    @Override
    public final void onLevels(LevelsEvent event) {
        this.qualityLevels = event.getLevels();
        // A LEVELS event replaces the list and its current index together; LEVELS_CHANGED moves
        // only the index.
        this.qualityIndex = event.getCurrentQualityIndex();
    }

    @Override
    public final void onLevelsChanged(LevelsChangedEvent event) {
        this.qualityIndex = event.getCurrentQualityIndex();
    }

    @Override
    public final void onVisualQuality(VisualQualityEvent visualQualityEvent) {
        this.visualQuality = visualQualityEvent;
    }

    @Override
    public final void onAudioTracks(AudioTracksEvent event) {
        this.audioTracks = event.getAudioTracks();
        // AUDIO_TRACKS replaces list and index together; AUDIO_TRACK_CHANGED moves only the index.
        this.audioTrackIndex = event.getCurrentTrackIndex();
    }

    @Override
    public final void onMute(MuteEvent event) {
        this.muted = event.getMute();
    }

    @Override
    public final void onVolume(VolumeEvent event) {
        this.volume = event.getVolume();
    }

    @Override
    public final void onAudioTrackChanged(AudioTrackChangedEvent event) {
        this.audioTrackIndex = event.getCurrentTrack();
    }

    @Override
    public final void onCaptionsChanged(CaptionsChangedEvent event) {
        this.captionsIndex = event.getCurrentTrack();
    }

    @Override
    public final void onAdPause(AdPauseEvent event) {
        // Ad pauses use the same PAUSED state as content, so playerState alone does not tell the
        // two apart.
        this.playerState = PlayerState.PAUSED;
    }

    @Override
    public final void onAdPlay(AdPlayEvent event) {
        this.playerState = PlayerState.PLAYING;
        this.adPlaying = true;
    }

    @Override
    public final void onSeeked(SeekedEvent event) {
        // A seek updates position only; duration waits for the next TIME event.
        this.position = event.getPosition();
    }

    @Override
    public final void onError(ErrorEvent event) {
        // Playback errors and setup errors both end in ERROR, which stays until another state
        // event arrives.
        this.playerState = PlayerState.ERROR;
    }

    @Override
    public final void onSetupError(SetupErrorEvent event) {
        this.playerState = PlayerState.ERROR;
    }

    @Override
    public final void onViewable(ViewableEvent event) {
        this.viewable = event.getViewability();
    }

    @Override
    public final boolean isViewable() {
        return this.viewable;
    }

    @Override
    public final void onCaptionsList(CaptionsListEvent event) {
        this.captions = event.getCaptions();
        // CAPTIONS_LIST replaces list and index together; CAPTIONS_CHANGED moves only the index.
        this.captionsIndex = event.getCurrentCaptionIndex();
    }

    @Override
    public final void onBufferChange(BufferChangeEvent event) {
        this.bufferPercent = event.getBufferPercent();
    }

    @Override
    public final void onControlBarVisibilityChanged(ControlBarVisibilityEvent event) {
        this.controlBarVisible = event.isVisible();
    }

    @Override
    public final void onComplete(CompleteEvent event) {
        // Completion also clears the ad flag, as content play does.
        this.playerState = PlayerState.COMPLETE;
        this.adPlaying = false;
    }

    @Override
    public final void onPlaybackRateChanged(PlaybackRateChangedEvent event) {
        this.playbackRate = event.getPlaybackRate();
    }

    @Override
    public final void onAdComplete(AdCompleteEvent event) {
        // For IMA_DAI ad completion sets PLAYING; for any other ad client it sets COMPLETE. In
        // both cases ad timing drops to 0 below.
        if (event.getClient() == AdClient.IMA_DAI) {
            this.playerState = PlayerState.PLAYING;
        } else {
            this.playerState = PlayerState.COMPLETE;
        }
        this.adPlaying = false;
        this.adDuration = 0.0;
        this.adPosition = 0.0;
    }

    @Override
    public final void onAdTime(AdTimeEvent event) {
        // Ad time moves adPosition but leaves content position alone, while duration is
        // overwritten with the ad's duration until the next content TIME event.
        this.adPosition = event.getPosition();
        this.duration = event.getDuration();
        this.adDuration = event.getDuration();
    }
}
