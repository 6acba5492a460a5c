// Stand-in for the missing part of the player SDK: the types of picture-in-picture events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.events.sources.types;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.events.types.EventType;

public enum PipEvent implements EventType {
    OPEN("pipOpen", EventListener.class),
    CLOSE("pipClose", EventListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    PipEvent(String eventName, Class<? extends EventListener> listenerClass) {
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
