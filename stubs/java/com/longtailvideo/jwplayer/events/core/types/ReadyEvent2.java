// Stand-in for the missing part of the player SDK: the types of setup and ready events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.events.core.types;

import com.jwplayer.events.player.PlayerEventListeners;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.events.types.EventType;

public enum ReadyEvent2 implements EventType {
    SETUP("setup", PlayerEventListeners.EventPayloadListener.class),
    READY("ready", VideoPlayerEvents.OnReadyListener.class),
    SETUP_ERROR("setupError", VideoPlayerEvents.OnSetupErrorListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    ReadyEvent2(String eventName, Class<? extends EventListener> listenerClass) {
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
