// Stand-in for the missing part of the player SDK: the view model of the captions submenu.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.CaptionsPreferences;
import com.jwplayer.ui.PlaybackController;
import com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class CaptionsSubmenuGroup extends BaseUiGroup {
    public CaptionsSubmenuGroup(CaptionsEventSource captionsEvents,
                                PlaybackEventSource playbackEvents,
                                PlayerEventSource playerEvents,
                                PlaybackController playbackController,
                                CaptionsPreferences captionsPreferences) {
    }
}
