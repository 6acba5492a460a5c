/*
 * Declares a pending-transition flag accessor pair plus an item-transition query.
 */
package com.jwplayer.ui.playback;

public interface ItemTransitionTracker {
  void setTransitionPending(boolean value);

  boolean getTransitionPending();

  boolean isItemTransition();
}
