// Stand-in for the missing part of the player SDK: receives the web player events of one optional feature.
package com.longtailvideo.jwplayer.core.events.handlers;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.events.types.EventType;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class FeatureEventHandler<T extends EventType> extends EventHandler<T> {
    public FeatureEventHandler(Handler workerHandler, Handler handler, WebView webView, String name, Class<T> typeClass,
                               Object parser, EventListenerHub[] hubs, String feature) {
        super(workerHandler, handler, webView, name, typeClass, parser, hubs);
    }
}
