// Stand-in for the missing part of the player SDK: told of the media player's state, errors and timeline.
package com.longtailvideo.jwplayer.listeners;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;

public interface PlayerEventListener {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onPlayerError(Exception e) {
    }

    default void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters params) {
    }
}
