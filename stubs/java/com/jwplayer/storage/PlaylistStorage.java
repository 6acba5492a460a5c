// Stand-in for the missing part of the player SDK: keeps playlists on the device.
package com.jwplayer.storage;

import android.content.Context;

import com.jwplayer.network.ComponentLifecycleObserver;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;

public class PlaylistStorage {
    public PlaylistStorage(Context context,
                           PlaylistListenerHub playlist,
                           ComponentLifecycleObserver componentLifecycleObserver,
                           StorageWriter storageWriter) {
    }
}
