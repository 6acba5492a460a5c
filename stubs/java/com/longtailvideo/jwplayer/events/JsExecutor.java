// Stand-in for the missing part of the player SDK: runs a JavaScript statement in the web player.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.javascript.queue.CommandCategory;

public interface JsExecutor {
    void execute(String script, boolean important, boolean queueUntilReady);

    /** Runs the statement under a queue category; the category changes nothing here. */
    default void execute(String script, boolean important, boolean queueUntilReady, CommandCategory category) {
        execute(script, important, queueUntilReady);
    }
}
