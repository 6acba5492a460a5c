// Stand-in for the missing part of the player SDK: the view model of the center controls (play, pause, cast).
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.EventBus;
import com.jwplayer.ui.PlaybackController;
import com.jwplayer.ui.UiGroupManager;
import com.jwplayer.ui.providers.UiProvider;
import com.jwplayer.ui.state.UiViewModel;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.player.PlayerCore;

public class CenterControlsGroup extends LayerUiGroup {
    public CenterControlsGroup(UiViewModel uiViewModel,
                               UiProvider uiProvider,
                               PlayerFacade playerFacade,
                               EventBus eventBus,
                               PlayerCore playerCore,
                               EventListenerHub errorEvents,
                               PlayerEventSource playerEvents,
                               EventListenerHub mediaEvents,
                               PlaybackEventSource playbackEvents,
                               SeekEventListeners timeEvents,
                               AdEventListeners adEvents,
                               EventListenerHub viewEvents,
                               EventListenerHub overlayEvents,
                               PlaybackController playbackController,
                               PlaybackController hideController,
                               ControlsContainer controlsContainer,
                               UiGroupManager.CastingListener castingListener) {
    }
}
