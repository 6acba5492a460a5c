// Stand-in for the missing part of the player SDK: loads remote playlists for the player.
package com.longtailvideo.jwplayer.network;

import android.content.Context;

import com.jwplayer.network.ComponentLifecycleObserver;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;

public class NetworkClient {
    public NetworkClient(Context context,
                         PlaybackListenerHub playback,
                         PlaylistListenerHub playlist,
                         PlaybackEventHandler playbackHandler,
                         RequestAdapter requestAdapter,
                         ComponentLifecycleObserver componentLifecycleObserver) {
    }
}
