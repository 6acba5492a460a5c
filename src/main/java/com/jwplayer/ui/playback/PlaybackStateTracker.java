/*
 * Follows player, playlist, playback and ad events to remember the most recent event kind as one
 * PlayerEventState, and answers whether the player is between playlist items. The constructor
 * subscribes this object to every source it needs, and each callback overwrites the state, so the
 * answer reflects only the last event received, with no ordering checks. Complete, before-complete
 * and item-transition events mark a transition, while ready, play, new item, error and playlist
 * end clear it. The pending flag is separate and changes only through its setter.
 */
package com.jwplayer.ui.playback;

import androidx.annotation.NonNull;

import com.jwplayer.events.player.PlayerEventListeners;
import com.jwplayer.events.player.PlayerEventType;
import com.jwplayer.pub.api.events.BeforeCompleteEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;

/**
 * Keeps track of the player state so that it can tell when the player is transitioning between
 * playlist items.
 */
public final class PlaybackStateTracker
    implements PlayerEventListeners.PlaylistItemTransitionListener,
        AdvertisingEvents.OnBeforeCompleteListener,
        VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnReadyListener,
        ItemTransitionTracker {

  /**
   * Starts as UNKNOWN, so isItemTransition is false until the first event arrives; every callback
   * below replaces it outright.
   */
  private PlayerEventState currentState = PlayerEventState.UNKNOWN;
  /**
   * No event callback touches this; only callers set and read it through the accessors.
   */
  private boolean transitionPending = false;

  /**
   * Registers this single instance with five event sources, so all callbacks share the same
   * fields; no listener is removed anywhere in this class.
   */
  public PlaybackStateTracker(
      @NonNull PlaybackEventSource playbackEvents,
      @NonNull SetupEventListeners setupEvents,
      @NonNull PlaylistEventListeners playlistEvents,
      @NonNull PlayerEventSource playerEvents,
      @NonNull AdEventListeners adEvents) {
    // Playback Events
    playbackEvents.addListener(com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent.PLAY, this);
    playbackEvents.addListener(com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent.ERROR, this);
    playbackEvents.addListener(com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent.COMPLETE, this);

    // Setup Events
    setupEvents.addListener(ReadyEvent2.READY, this);

    // Playlist Events
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);

    // Player Events
    playerEvents.addListener(PlayerEventType.PLAYLIST_ITEM_TRANSITION, this);

    // Ad Events
    adEvents.addListener(com.longtailvideo.jwplayer.events.bus.types.AdEvent.BEFORE_COMPLETE, this);
  }

  @Override
  public boolean getTransitionPending() {
    return transitionPending;
  }

  @Override
  public void setTransitionPending(boolean transitionPending) {
    this.transitionPending = transitionPending;
  }

  @Override
  public boolean isItemTransition() {
    // True only after a complete, before-complete or item-transition event with no later ready,
    // play, item, error or playlist-complete event.
    return currentState == PlayerEventState.ITEM_TRANSITION;
  }

  @Override
  public void onReady(@NonNull ReadyEvent readyEvent) {
    currentState = PlayerEventState.PLAYER_READY;
  }

  @Override
  public void onPlaylistItem(@NonNull PlaylistItemEvent playlistItemEvent) {
    currentState = PlayerEventState.STOP;
  }

  @Override
  public void onPlay(@NonNull PlayEvent playEvent) {
    // Sets STOP, which ends any transition: for example, complete then play leaves
    // isItemTransition false.
    currentState = PlayerEventState.STOP;
  }

  @Override
  public void onError(@NonNull ErrorEvent errorEvent) {
    currentState = PlayerEventState.PLAYER_ERROR;
  }

  @Override
  public void onPlaylistComplete(@NonNull PlaylistCompleteEvent playlistCompleteEvent) {
    // If this arrives after the last item's complete event, it overrides ITEM_TRANSITION, so no
    // transition is reported.
    currentState = PlayerEventState.PLAYLIST_ENDED;
  }

  @Override
  public void onComplete(@NonNull CompleteEvent completeEvent) {
    currentState = PlayerEventState.ITEM_TRANSITION;
  }

  @Override
  public void onPlaylistItemTransition() {
    currentState = PlayerEventState.ITEM_TRANSITION;
  }

  @Override
  public void onBeforeComplete(@NonNull BeforeCompleteEvent beforeCompleteEvent) {
    // Either completion signal alone is enough for isItemTransition to return true.
    currentState = PlayerEventState.ITEM_TRANSITION;
  }
}
