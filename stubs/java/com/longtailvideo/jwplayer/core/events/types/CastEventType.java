// Stand-in for the missing part of the player SDK: the types of cast events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.core.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents;

public enum CastEventType implements EventType {
    CAST("cast", CastingEvents.OnCastListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    CastEventType(String eventName, Class<? extends EventListener> listenerClass) {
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
