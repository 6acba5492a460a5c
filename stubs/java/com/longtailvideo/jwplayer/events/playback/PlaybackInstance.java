// Stand-in for the missing part of the player SDK: one local media player.
package com.longtailvideo.jwplayer.events.playback;

public interface PlaybackInstance {
    ExoPlayerInstance getExoPlayer();
}
