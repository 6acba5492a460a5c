package com.jwplayer.events.player;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.events.types.EventType;

/**
 * Enum of player event types. Each of these events is accompanied by a listener interface which can be found in
 * the {@link PlayerEventListeners} interface.
 */
public enum PlayerEventType implements EventType {

    /**
     * Seek range event, handled by {@link PlayerEventListeners.SeekRangeListener}.
     */
    SEEK_RANGE("seekRange", PlayerEventListeners.SeekRangeListener.class),

    /**
     * Playlist item transition event, handled by {@link PlayerEventListeners.PlaylistItemTransitionListener}.
     */
    PLAYLIST_ITEM_TRANSITION("playlistItemTransition", PlayerEventListeners.PlaylistItemTransitionListener.class);

    /**
     * The listener class lets a dispatcher check that a registered listener matches the event type
     * it is added under.
     */
    private Class<? extends EventListener> listenerClass;
    /**
     * Event name string as given in the enum constant, for example "seekRange" for SEEK_RANGE.
     */
    private String eventName;

    PlayerEventType(String eventName, Class<? extends EventListener> listenerClass) {
        this.eventName = eventName;
        this.listenerClass = listenerClass;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
