// Stand-in for the missing part of the player SDK: picks the event handlers that report setup, licence and fullscreen state.
package com.jwplayer.network;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.parsers.bundles.EventBundle;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.core.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.tracking.TrackingEventQueue;

public class ProvidersFactory {
    public static Providers create(WebView webView, Context context, Handler handler, EventBundle bundle,
                                   TrackingEventQueue eventQueue, PlaybackEventHandler playbackHandler,
                                   WebViewHolder webViewHolder) {
        return new Providers(bundle.handlers.general, playbackHandler, bundle.handlers.resize);
    }

    /** Setup errors go to the general hubs, licence errors to the playback hubs, fullscreen to the resize hubs. */
    public static class Providers {
        public final EventHandler<GeneralEventType> setupProvider;
        public final PlaybackEventHandler licenseProvider;
        public final EventHandler<ResizeEventType> stateProvider;

        Providers(EventHandler<GeneralEventType> setupProvider, PlaybackEventHandler licenseProvider,
                  EventHandler<ResizeEventType> stateProvider) {
            this.setupProvider = setupProvider;
            this.licenseProvider = licenseProvider;
            this.stateProvider = stateProvider;
        }
    }
}
