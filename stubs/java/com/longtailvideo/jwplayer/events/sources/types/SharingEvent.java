// Stand-in for the missing part of the player SDK: the types of sharing events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.events.sources.types;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.events.types.EventType;

public enum SharingEvent implements EventType {
    CLICK("sharingClick", EventListener.class),
    CLOSE("sharingClose", EventListener.class),
    OPEN("sharingOpen", EventListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    SharingEvent(String eventName, Class<? extends EventListener> listenerClass) {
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
