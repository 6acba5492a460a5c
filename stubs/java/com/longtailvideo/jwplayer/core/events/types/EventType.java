// Stand-in for the missing part of the player SDK: an event type, with its name and the listener interface it calls.
package com.longtailvideo.jwplayer.core.events.types;

import com.jwplayer.pub.api.events.EventListener;

public interface EventType {
    String getEventName();

    Class<? extends EventListener> getListenerClass();
}
