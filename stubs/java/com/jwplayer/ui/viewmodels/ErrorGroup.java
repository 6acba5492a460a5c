// Stand-in for the missing part of the player SDK: the view model of the error screen.
package com.jwplayer.ui.viewmodels;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class ErrorGroup extends BaseUiGroup {
    public ErrorGroup(EventListenerHub errorEvents,
                      PlayerEventSource playerEvents,
                      EventListenerHub mediaEvents,
                      PlaybackEventSource playbackEvents) {
    }
}
