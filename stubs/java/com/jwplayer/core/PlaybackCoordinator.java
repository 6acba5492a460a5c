// Stand-in for the missing part of the player SDK: routes playback between the local player and a cast receiver.
package com.jwplayer.core;

import com.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.network.NetworkClient;

public class PlaybackCoordinator {
    public PlaybackCoordinator(WebViewHolder jwWebViewHolder,
                               PlayerStateListener playerStateStore,
                               CastManager googleCastSession,
                               NetworkClient networkClient) {
    }
}
