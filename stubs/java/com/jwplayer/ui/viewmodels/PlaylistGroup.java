// Stand-in for the missing part of the player SDK: the view model of the playlist and related-videos screen.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.EventBus;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.providers.UiProvider;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.layout.PlayerLayout;
import com.longtailvideo.jwplayer.model.player.PlayerModel;
import com.longtailvideo.jwplayer.player.PlayerCore;

import java.util.List;

public class PlaylistGroup extends BaseUiGroup {
    public final Tracker tracker = new Tracker();

    public PlaylistGroup(PlayerModel playerModel,
                         UiProvider uiProvider,
                         PlayerEventSource playerEvents,
                         PlaybackEventSource playbackEvents,
                         PlaylistEventListeners playlistEvents,
                         EventListenerHub mediaEvents,
                         EventListenerHub viewEvents,
                         PlayerFacade playerFacade,
                         PlayerCore playerCore,
                         PlayerConfig config,
                         List<BaseUiGroup> otherGroups,
                         PlayerLayout playerLayout,
                         EventBus eventBus) {
    }

    /** Reports the screen being opened, with how and why. */
    public void trackOpened(String method, String reason) {
        tracker.trackOpened(method, reason);
    }

    /** Reports the screen's opening and closing; the stand-in has no analytics to send them to. */
    public static class Tracker {
        void trackOpened(String method, String reason) {
        }

        public void trackClosed(boolean auto, String reason) {
        }
    }
}
