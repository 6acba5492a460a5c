// Stand-in for the missing part of the player SDK: the view model of the playback rate submenu.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.EventBus;
import com.jwplayer.ui.PlaybackController;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class PlaybackSubmenuGroup extends BaseUiGroup {
    public PlaybackSubmenuGroup(PlayerFacade playerFacade,
                                EventBus eventBus,
                                EventListenerHub mediaEvents,
                                PlaybackEventSource playbackEvents,
                                SeekEventListeners timeEvents,
                                PlayerEventSource playerEvents,
                                PlaybackController playbackController) {
    }
}
