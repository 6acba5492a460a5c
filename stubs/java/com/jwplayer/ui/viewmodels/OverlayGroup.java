// Stand-in for the missing part of the player SDK: the view model of the overlay (title, poster).
package com.jwplayer.ui.viewmodels;

import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

public class OverlayGroup extends LayerUiGroup {
    public OverlayGroup(PlayerFacade playerFacade,
                        EventListenerHub mediaEvents,
                        PlaybackEventSource playbackEvents,
                        EventListenerHub errorEvents,
                        PlayerEventSource playerEvents,
                        AdEventListeners adEvents,
                        EventListenerHub viewEvents,
                        EventListenerHub overlayEvents) {
    }
}
