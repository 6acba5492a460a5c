// Stand-in for the missing part of the player SDK: read and write access to the player's state snapshot.
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;

public interface PlayerStore {
    void setMuted(boolean muted);

    void setConfig(PlayerConfig config);

    boolean isReady();

    void resetPlayback();

    PlayerState getPlayerState();

    double getPosition();

    double getTotalDuration();

    boolean isMuted();

    boolean isViewable();
}
