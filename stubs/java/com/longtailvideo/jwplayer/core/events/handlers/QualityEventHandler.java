// Stand-in for the missing part of the player SDK: receives the web player's quality events.
package com.longtailvideo.jwplayer.core.events.handlers;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.events.listeners.QualityListenerHub;
import com.longtailvideo.jwplayer.core.events.parsers.QualityEventParser;

public class QualityEventHandler {
    public QualityEventHandler(Handler workerHandler, Handler handler, WebView webView, String name, QualityEventParser parser,
              QualityListenerHub[] hubs) {
    }
}
