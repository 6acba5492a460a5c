// Stand-in for the missing part of the player SDK: keeps and calls the listeners of one group of player events.
package com.longtailvideo.jwplayer.core.events.listeners;

import android.os.Handler;

import com.longtailvideo.jwplayer.events.sources.helpers.MetadataEventSource;

public class MetadataListenerHub extends MetadataEventSource {
    public MetadataListenerHub(Handler handler,
                               PlaylistListenerHub playlistListenerA,
                               AdvertisingListenerHub adStateListenerA) {
    }
}
