// Stand-in for the missing part of the player SDK: follows the current local player for the app's media analytics.
package com.longtailvideo.jwplayer.analytics.session;

import com.longtailvideo.jwplayer.events.playback.PlaybackInstanceSource;
import com.longtailvideo.jwplayer.media.listeners.AnalyticsController;

public class AnalyticsReporter extends AnalyticsController {
    public AnalyticsReporter(PlaybackInstanceSource setupState) {
        playerSource = setupState;
        setupState.addListener(this);
    }
}
