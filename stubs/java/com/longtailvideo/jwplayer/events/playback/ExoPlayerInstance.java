// Stand-in for the missing part of the player SDK: the media engine of one local player.
package com.longtailvideo.jwplayer.events.playback;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface ExoPlayerInstance {
    void setAnalyticsListener(AnalyticsListener listener);
}
