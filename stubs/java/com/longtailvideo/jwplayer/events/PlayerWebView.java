// Stand-in for the missing part of the player SDK: the web view that runs the web player.
package com.longtailvideo.jwplayer.events;

public interface PlayerWebView {
    void evaluateJavascript(String script, boolean important, boolean queueUntilReady);
}
