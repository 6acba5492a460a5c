// Stand-in for the missing part of the player SDK: sends mute and volume commands to the web player.
package com.jwplayer.controller;

import com.longtailvideo.jwplayer.events.JsExecutor;

public class QualityBridge {
    public final JsExecutor jsExecutor;

    public QualityBridge(JsExecutor jsExecutor) {
        this.jsExecutor = jsExecutor;
    }

    public void setMuted(boolean muted) {
        jsExecutor.execute("playerInstance.setMute(" + muted + ");", true, true);
    }
}
