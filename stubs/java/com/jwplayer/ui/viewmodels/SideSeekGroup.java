// Stand-in for the missing part of the player SDK: the view model of the side seek areas.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.EventBus;
import com.jwplayer.ui.PlaybackController;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class SideSeekGroup extends LayerUiGroup {
    public SideSeekGroup(EventBus eventBus,
                         PlaybackController playbackController,
                         PlayerEventSource playerEvents) {
    }
}
