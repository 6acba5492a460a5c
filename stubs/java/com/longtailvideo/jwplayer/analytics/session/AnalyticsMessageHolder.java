// Stand-in for the missing part of the player SDK: keeps the event message metadata listeners of one player.
package com.longtailvideo.jwplayer.analytics.session;

import com.jwplayer.pub.api.JWPlayer;
import com.longtailvideo.jwplayer.media.listeners.EventMessageHolder;

public class AnalyticsMessageHolder extends EventMessageHolder implements JWPlayer.PlayerInitializationListener {
    @Override
    public void onPlayerInitialized(JWPlayer player) {
    }
}
