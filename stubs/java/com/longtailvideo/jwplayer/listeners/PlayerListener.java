// Stand-in for the missing part of the player SDK: told of the media player's state, errors, metadata and video size.
package com.longtailvideo.jwplayer.listeners;

import com.google.android.exoplayer2.video.VideoSize;

public interface PlayerListener extends PlayerEventListener, MetadataListener {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }
}
