// Stand-in for the missing part of the player SDK: receives the outcome of an offline licence fetch.
package com.longtailvideo.jwplayer.g.download.request;

public interface DrmKeyCallback {
    void onKeyResponse(byte[] keySetId);

    void onKeyError(Exception e);
}
