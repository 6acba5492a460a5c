// Stand-in for the missing part of the player SDK: the view model of the container that holds all player controls.
package com.jwplayer.ui.viewmodels;

import com.longtailvideo.jwplayer.core.views.ViewLayer;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class ControlsContainer extends LayerUiGroup {
    public ControlsContainer(PlayerEventSource playerEvents,
                             ViewLayer viewLayer,
                             PlaybackEventSource playbackEvents,
                             AdEventListeners adEvents) {
    }
}
