// Stand-in for the missing part of the player SDK: drives the audio track menu.
package com.jwplayer.ui.tracks;

import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ListenerRegistry;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;

public class AudioTracksController {
    public AudioTracksController(PlaybackListenerHub playback,
                                 GeneralListenerHub general,
                                 PlaylistListenerHub playlist,
                                 ListenerRegistry listenerRegistry,
                                 AdvertisingListenerHub advertising) {
    }
}
