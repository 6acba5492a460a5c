// Stand-in for the missing part of the player SDK: receives the web player's playback events and passes them to the playback hubs.
package com.longtailvideo.jwplayer.core.events.handlers;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.parsers.PlaybackEventHelper;
import com.longtailvideo.jwplayer.core.events.parsers.PlaybackEventParser;
import com.longtailvideo.jwplayer.core.events.types.EventType;
import com.longtailvideo.jwplayer.events.core.controllers.FocusTracker;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;

public class PlaybackEventHandler extends FocusTracker {
    private final PlaybackListenerHub[] hubs;

    public PlaybackEventHandler(Handler workerHandler, Handler handler, WebView webView, String name,
                                PlaybackEventHelper helper, PlaybackListenerHub[] hubs, PlaybackEventParser parser) {
        super(new SetupEventListeners(), null);
        this.hubs = hubs;
    }

    /** Passes the event to every playback hub. */
    public void dispatch(EventType type, Object event) {
        for (PlaybackListenerHub hub : hubs) {
            hub.dispatchEvent(type, event);
        }
    }
}
