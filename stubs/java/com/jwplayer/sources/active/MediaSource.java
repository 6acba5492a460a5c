// Stand-in for the missing part of the player SDK: an open media source that must be closed when replaced.
package com.jwplayer.sources.active;

public interface MediaSource {
    void close();
}
