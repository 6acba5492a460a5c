// Stand-in for the missing part of the player SDK: keeps the app's timed metadata once the player exists.
package com.longtailvideo.jwplayer;

import com.jwplayer.pub.api.JWPlayer;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;
import com.longtailvideo.jwplayer.events.playback.PlaybackInstanceSource;

public class PlayerReadyNotifier extends ExternalMetadataHolder implements JWPlayer.PlayerInitializationListener {
    public PlayerReadyNotifier(SeekListenerHub seekListeners, PlaybackListenerHub playbackListeners,
                               PlaylistListenerHub playlistListeners, PlaybackInstanceSource setupState) {
    }

    @Override
    public void onPlayerInitialized(JWPlayer player) {
    }
}
