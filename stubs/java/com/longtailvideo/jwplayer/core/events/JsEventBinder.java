// Stand-in for the missing part of the player SDK: binds the web player's events to the native side.
package com.longtailvideo.jwplayer.core.events;

import android.os.Handler;
import android.webkit.WebView;

public class JsEventBinder {
    public JsEventBinder(WebView repurposedWebView, Handler handler) {
    }
}
