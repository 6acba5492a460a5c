// Stand-in for the missing part of the player SDK: sends ad click-through commands to the web player.
package com.jwplayer.core;

import android.content.Context;

import com.jwplayer.controller.AdClickthroughController;
import com.jwplayer.controller.CastController;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.events.PlayerStateListener;

public class AudioTrackBridge implements AdClickthroughController {
    private final PlaylistBridge playlistBridge;

    public AudioTrackBridge(Context context, CastController stateTracker, PlaylistBridge playlistBridge,
                            AdvertisingListenerHub advertisingListeners, PlaylistListenerHub playlistListeners,
                            GeneralListenerHub generalListeners, PlayerStateListener stateStore) {
        this.playlistBridge = playlistBridge;
    }

    @Override
    public void open() {
        playlistBridge.jsExecutor.execute("playerInstance.trigger('adClick');", true, true);
    }
}
