// Stand-in for the missing part of the player SDK: a media player for HLS streams, built on ExoPlayer.
package com.longtailvideo.jwplayer.player;

import com.google.android.exoplayer2.ExoPlayer;

public abstract class HlsMediaPlayer implements MediaPlayer {
    public ExoPlayer exoPlayer;
    public int videoTrackIndex;
}
