// Stand-in for the missing part of the player SDK: told which media source is the current one.
package com.jwplayer.sources.active;

public interface ActiveSourceListener {
    void setActiveSource(MediaSource source);
}
