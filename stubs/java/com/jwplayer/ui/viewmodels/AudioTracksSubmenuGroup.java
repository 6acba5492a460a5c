// Stand-in for the missing part of the player SDK: the view model of the audio tracks submenu.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.AudioTracksStore;
import com.jwplayer.ui.PlaybackController;
import com.longtailvideo.jwplayer.events.bus.sources.AudioEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class AudioTracksSubmenuGroup extends BaseUiGroup {
    public AudioTracksSubmenuGroup(AudioEventSource audioTrackEvents,
                                   PlaybackEventSource playbackEvents,
                                   PlayerEventSource playerEvents,
                                   PlaybackController playbackController,
                                   AudioTracksStore audioTracks) {
    }
}
