// Stand-in for the missing part of the player SDK: the scripts waiting for the player page, and the one setup script.
package com.longtailvideo.jwplayer.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScriptQueue {
    public final List<QueuedScript> scripts = new CopyOnWriteArrayList<>();
    public final ScriptExecutor bridge;
    public QueuedScript setupScript;

    public ScriptQueue(ScriptExecutor bridge) {
        this.bridge = bridge;
    }
}
