// Stand-in for the missing part of the player SDK: runs web player commands through the player's web view.
package com.jwplayer.controller;

import com.longtailvideo.jwplayer.events.JsExecutor;

public class JsCommandBridge {
    public final JsExecutor jsExecutor;

    public JsCommandBridge(JsExecutor jsExecutor) {
        this.jsExecutor = jsExecutor;
    }
}
