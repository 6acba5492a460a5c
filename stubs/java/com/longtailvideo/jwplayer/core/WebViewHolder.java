// Stand-in for the missing part of the player SDK: the reused web view that runs the web player's statements.
package com.longtailvideo.jwplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.events.JsExecutor;

public class WebViewHolder implements JsExecutor {
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebViewHolder(Context context, WebView webView) {
        this.webView = webView;
    }

    /** Runs the statement in the web view on the main thread. */
    @Override
    public void execute(String script, boolean important, boolean queueUntilReady) {
        mainHandler.post(() -> webView.evaluateJavascript(script, null));
    }
}
