// Stand-in for the missing part of the player SDK: receives the web player's metadata events.
package com.longtailvideo.jwplayer.core.events.handlers;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.events.listeners.MetadataListenerHub;
import com.longtailvideo.jwplayer.core.events.parsers.MetadataEventParser;

public class MetadataEventHandler {
    public MetadataEventHandler(Handler workerHandler, Handler handler, WebView webView, String name, MetadataEventParser parser,
              MetadataListenerHub[] hubs) {
    }
}
