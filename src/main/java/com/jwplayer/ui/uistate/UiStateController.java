/*
 * Turns setup, playback, playlist and ad events into a single observable UiState, plus a flag
 * telling whether an ad break is running. The constructor seeds the LiveData with UNSET and
 * subscribes this object to each source; every callback then writes the state directly, so
 * observers see whatever the latest event implies. Ad-break start touches only the flag, its end
 * forces PLAYING, and a new playlist item clears the flag without changing the state. Because
 * LiveData.setValue must run on the main thread, the constructor and every state-setting callback
 * must be called there.
 */
package com.jwplayer.ui.uistate;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.events.player.EventPayload;
import com.jwplayer.events.player.PlayerEventListeners;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.bus.types.AdEvent;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;

public final class UiStateController
    implements PlayerEventListeners.EventPayloadListener,
        AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnIdleListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnSetupErrorListener {

  /**
   * Public and writable by callers; observers receive each value passed to setValue, including
   * repeats of the current one.
   */
  public MutableLiveData<UiState> uiState;
  /**
   * Set only by ad-break start; cleared by ad-break end, a new playlist item or a payload event.
   */
  public boolean adBreakActive;

  public UiStateController(
      SetupEventListeners setupEvents,
      PlaybackEventSource playbackEvents,
      PlaylistEventListeners playlistEvents,
      AdEventListeners adEvents) {
    uiState = new MutableLiveData<>();
    // Seeds a value so observers attaching before any event receive UNSET rather than nothing.
    uiState.setValue(UiState.UNSET);

    setupEvents.addListener(ReadyEvent2.SETUP_ERROR, this);
    setupEvents.addListener(ReadyEvent2.SETUP, this);

    playbackEvents.addListener(PlaybackEvent.ERROR, this);
    playbackEvents.addListener(PlaybackEvent.PLAY, this);
    playbackEvents.addListener(PlaybackEvent.PAUSE, this);
    playbackEvents.addListener(PlaybackEvent.IDLE, this);
    playbackEvents.addListener(PlaybackEvent.BUFFER, this);

    playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);

    adEvents.addListener(AdEvent.AD_BREAK_START, this);
    adEvents.addListener(AdEvent.AD_BREAK_END, this);
  }

  @Override
  public void onSetupError(SetupErrorEvent setupErrorEvent) {
    uiState.setValue(UiState.ERROR);
  }

  @Override
  public void onAdBreakStart(@NonNull AdBreakStartEvent adBreakStartEvent) {
    // Leaves uiState unchanged, so the state from before the break stays until another event
    // replaces it.
    adBreakActive = true;
  }

  @Override
  public void onAdBreakEnd(@NonNull AdBreakEndEvent adBreakEndEvent) {
    adBreakActive = false;
    // The earlier state is not restored: ending any break reports PLAYING, even if content had
    // been paused or had completed.
    uiState.setValue(UiState.PLAYING);
  }

  @Override
  public void onPlaylistItem(@NonNull PlaylistItemEvent playlistItemEvent) {
    // Only the ad flag resets here; the state waits for the next playback event.
    adBreakActive = false;
  }

  @Override
  public void onPlay(@NonNull PlayEvent playEvent) {
    uiState.setValue(UiState.PLAYING);
  }

  @Override
  public void onPause(@NonNull PauseEvent pauseEvent) {
    uiState.setValue(UiState.PAUSED);
  }

  @Override
  public void onPayloadEvent(@NonNull EventPayload eventPayload) {
    // Resets both the state and the ad flag to the idle baseline.
    uiState.setValue(UiState.IDLE);
    adBreakActive = false;
  }

  @Override
  public void onIdle(@NonNull IdleEvent idleEvent) {
    uiState.setValue(UiState.IDLE);
  }

  @Override
  public void onError(@NonNull ErrorEvent errorEvent) {
    uiState.setValue(UiState.ERROR);
  }

  @Override
  public void onPlaylistComplete(@NonNull PlaylistCompleteEvent playlistCompleteEvent) {
    uiState.setValue(UiState.COMPLETE);
  }

  @Override
  public void onBuffer(@NonNull BufferEvent bufferEvent) {
    // Buffering maps to LOADING; a following play event switches back to PLAYING.
    uiState.setValue(UiState.LOADING);
  }
}
