// Stand-in for the missing part of the player SDK: receives one group of web player events and passes them to its listener hubs.
package com.longtailvideo.jwplayer.core.events.handlers;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.events.types.EventType;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

import java.util.Arrays;
import java.util.List;

public class EventHandler<T extends EventType> {
    public final List<EventListenerHub> hubs;

    public EventHandler(Handler workerHandler, Handler handler, WebView webView, String name, Class<T> typeClass,
                        Object parser, EventListenerHub[] hubs) {
        this.hubs = Arrays.asList(hubs);
    }

    /** Passes the event to every hub. */
    public void dispatch(EventType type, Object event) {
        for (EventListenerHub hub : hubs) {
            hub.dispatchEvent(type, event);
        }
    }
}
