// Stand-in for the missing part of the player SDK: the view model of the next-up card.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.EventBus;
import com.jwplayer.ui.providers.UiProvider;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.layout.PlayerLayout;
import com.longtailvideo.jwplayer.player.PlayerCore;

public class NextUpGroup extends BaseUiGroup {
    public NextUpGroup(PlayerEventSource playerEvents,
                       PlaybackEventSource playbackEvents,
                       SeekEventListeners timeEvents,
                       PlaylistEventListeners playlistEvents,
                       PlayerFacade playerFacade,
                       PlayerCore playerCore,
                       PlayerLayout playerLayout,
                       EventBus eventBus,
                       UiProvider uiProvider,
                       EventListenerHub mediaEvents) {
    }
}
