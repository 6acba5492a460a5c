// Stand-in for the missing part of the player SDK: the cast session and the remote media of one player.
package com.jwplayer.cast;

public class CastManager {
    public final CastMediaController remoteMediaController;
    public final CastContextHolder contextHolder;

    public CastManager(CastMediaController remoteMediaController, CastSessionController contextHolder) {
        this.remoteMediaController = remoteMediaController;
        this.contextHolder = contextHolder;
    }
}
