// Stand-in for the missing part of the player SDK: a script held back until the player is ready, with the features it needs.
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.licensing.edition.AdBreakEventType;

public final class QueuedScript {
    public final String script;
    public final boolean important;
    public final AdBreakEventType[] features;

    public QueuedScript(String script, boolean important, AdBreakEventType[] features) {
        this.script = script;
        this.important = important;
        this.features = features;
    }
}
