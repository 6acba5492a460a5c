// Stand-in for the missing part of the player SDK: told when the media's tracks change.
package com.longtailvideo.jwplayer.listeners;

public interface TrackListener {
    void onTracksChanged();
}
