// Stand-in for the missing part of the player SDK: the web player's setup event types.
package com.longtailvideo.jwplayer.core.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum GeneralEventType implements EventType {
    SETUP_ERROR("setupError", VideoPlayerEvents.OnSetupErrorListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    GeneralEventType(String eventName, Class<? extends EventListener> listenerClass) {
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
