// Stand-in for the missing part of the player SDK: the types of playback events, each with the listener interface it calls.
package com.longtailvideo.jwplayer.events.bus.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.core.events.types.EventType;

public enum PlaybackEvent implements EventType {
    BUFFER("buffer", VideoPlayerEvents.OnBufferListener.class),
    IDLE("idle", VideoPlayerEvents.OnIdleListener.class),
    PAUSE("pause", VideoPlayerEvents.OnPauseListener.class),
    PLAY("play", VideoPlayerEvents.OnPlayListener.class),
    COMPLETE("complete", VideoPlayerEvents.OnCompleteListener.class),
    ERROR("error", VideoPlayerEvents.OnErrorListener.class),
    PLAYBACK_RATE_CHANGED("playbackRateChanged", VideoPlayerEvents.OnPlaybackRateChangedListener.class),
    WARNING("warning", EventListener.class),
    FIRST_FRAME("firstFrame", EventListener.class);

    private final String eventName;
    private final Class<? extends EventListener> listenerClass;

    PlaybackEvent(String eventName, Class<? extends EventListener> listenerClass) {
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
