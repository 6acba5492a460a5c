// Stand-in for the missing part of the player SDK: the web player's buffer event types.
package com.longtailvideo.jwplayer.core.events.types;

import com.jwplayer.pub.api.events.EventListener;

public enum BufferEventType implements EventType {
    ;

    @Override
    public String getEventName() {
        return name();
    }

    @Override
    public Class<? extends EventListener> getListenerClass() {
        return EventListener.class;
    }
}
