// Stand-in for the missing part of the player SDK: the types of fullscreen events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.core.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum FullscreenEventType implements EventType {
    FULLSCREEN("fullscreen", VideoPlayerEvents.OnFullscreenListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    FullscreenEventType(String eventName, Class<? extends EventListener> listenerClass) {
        this.eventName = eventName;
        this.listenerClass = listenerClass;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
