/*
 * Holds the currently active media source, closing the previous one when a different source takes
 * over, and forgets it when the setup event arrives.
 */
package com.longtailvideo.jwplayer.events.clock;

import com.jwplayer.sources.active.ActiveSourceListener;
import com.jwplayer.sources.active.MediaSource;
import com.jwplayer.events.player.EventPayload;
import com.jwplayer.events.player.PlayerEventListeners.EventPayloadListener;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;

public final class PlayerSetupListener implements ActiveSourceListener, EventPayloadListener {
   /**
    * Null until a source is set, and null again after each setup event.
    */
   MediaSource activeHandler = null;

   public PlayerSetupListener(SetupEventListeners listeners) {
      listeners.addListener(ReadyEvent2.SETUP, this);
   }

   @Override
   public final void setActiveSource(MediaSource handler) {
      // Setting the same source again does not close it; a different source closes the old one
      // first.
      if (this.activeHandler != null && this.activeHandler != handler) {
         this.activeHandler.close();
      }

      this.activeHandler = handler;
   }

   @Override
   public final void onPayloadEvent(EventPayload event) {
      // The reference is dropped without closing the source.
      this.activeHandler = null;
   }
}
