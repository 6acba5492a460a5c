package com.jwplayer.events.player;

import com.jwplayer.pub.api.events.EventListener;

/**
 * Holds the listener interfaces for PlayerEventType; each enum constant points at one of these by
 * class.
 */
public interface PlayerEventListeners {
    interface EventPayloadListener extends EventListener {
        /**
         * @param event the {@link EventPayload} instance.
         */
        void onPayloadEvent(EventPayload event);
    }

    interface SeekRangeListener extends EventListener {
        /**
         * Receives the {@code PlayerEventType.SEEK_RANGE} callback.
         *
         * @param event the {@link SeekRangeEvent} object.
         */
        void onSeekRange(SeekRangeEvent event);
    }

    /**
     * Listener interface for {@link PlayerEventType#PLAYLIST_ITEM_TRANSITION}.
     */
    interface PlaylistItemTransitionListener extends EventListener {
        /**
         * Takes no argument, so the transition carries no payload beyond the fact that it
         * happened.
         */
        void onPlaylistItemTransition();
    }
}
