// Stand-in for the missing part of the player SDK: told of the media player's video size and first frame.
package com.longtailvideo.jwplayer.listeners;

import com.google.android.exoplayer2.video.VideoSize;

public interface VideoListener {
    void onVideoSizeChanged(VideoSize videoSize);

    void onRenderedFirstFrame();
}
