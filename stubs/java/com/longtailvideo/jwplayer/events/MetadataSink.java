// Stand-in for the missing part of the player SDK: takes stream metadata as JSON under a key.
package com.longtailvideo.jwplayer.events;

public interface MetadataSink {
    void sendMetadata(String key, String json);
}
