/*
 * Lists the player states that PlaybackStateTracker records from incoming events.
 */
package com.jwplayer.ui.playback;

public enum PlayerEventState {
  PLAYLIST_ENDED,
  ITEM_TRANSITION,
  PLAYER_READY,
  PLAYER_ERROR,
  STOP,
  UNKNOWN
}
