// Stand-in for the missing part of the player SDK: owns the media player engine for the provider attached to it.
package com.longtailvideo.jwplayer.player;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.listeners.PlayerContextOwner;

import java.util.List;

/** No media engine comes with the stand-in, so preparing hands no player to the provider. */
public class PlayerContext {
    private PlayerContextOwner provider;

    public void attachProvider(PlayerContextOwner provider) {
        this.provider = provider;
    }

    public void detachProvider(PlayerContextOwner provider) {
        if (this.provider == provider) {
            this.provider = null;
        }
    }

    public void preparePlayer(String file, boolean playWhenReady, long durationMs, boolean autoStart, int positionOffsetMs,
                              PlaylistItem item, float playbackRate, List<Caption> captions, boolean preload) {
    }

    public void releasePlayer(boolean releasePlaylist) {
    }

    public void stopPositionUpdates() {
    }

    public void onPlay() {
    }

    public void prepareForPlayback() {
    }
}
