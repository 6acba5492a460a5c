// Stand-in for the missing part of the player SDK: hands the app's media analytics listener to the current local player.
package com.longtailvideo.jwplayer.media.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.longtailvideo.jwplayer.events.playback.PlaybackInstance;
import com.longtailvideo.jwplayer.events.playback.PlaybackInstanceSource;

public class AnalyticsController {
    public AnalyticsListener analyticsListener;
    public PlaybackInstanceSource playerSource = new PlaybackInstanceSource();
    public PlaybackInstance currentPlayer;
}
