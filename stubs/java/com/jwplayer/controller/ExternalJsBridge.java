// Stand-in for the missing part of the player SDK: runs web player commands through the player's web view.
package com.jwplayer.controller;

import com.longtailvideo.jwplayer.events.JsExecutor;

public class ExternalJsBridge {
    public final JsExecutor jsExecutor;

    public ExternalJsBridge(JsExecutor jsExecutor) {
        this.jsExecutor = jsExecutor;
    }
}
