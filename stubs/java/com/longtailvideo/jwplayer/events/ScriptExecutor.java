// Stand-in for the missing part of the player SDK: runs scripts in the player's web page.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.licensing.edition.AdBreakEventType;

public abstract class ScriptExecutor {
    public abstract void executeScript(String script, boolean important, boolean queueUntilReady, AdBreakEventType... requiredFeatures);
}
