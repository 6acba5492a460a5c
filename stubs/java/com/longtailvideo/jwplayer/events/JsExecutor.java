// Stand-in for the missing part of the player SDK: runs a JavaScript statement in the web player.
package com.longtailvideo.jwplayer.events;

public interface JsExecutor {
    void execute(String script, boolean important, boolean queueUntilReady);
}
