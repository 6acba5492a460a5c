// Stand-in for the missing part of the player SDK: the types of related events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.events.sources.types;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.events.types.EventType;

public enum RelatedEvent implements EventType {
    CLOSE("relatedClose", EventListener.class),
    OPEN("relatedOpen", EventListener.class),
    PLAY("relatedPlay", EventListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    RelatedEvent(String eventName, Class<? extends EventListener> listenerClass) {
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
