// Stand-in for the missing part of the player SDK: the view model of the quality submenu.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.SettingsStore;
import com.jwplayer.ui.PlaybackController;
import com.longtailvideo.jwplayer.events.bus.sources.LevelsEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.model.player.PlayerModel;

public class QualitySubmenuGroup extends BaseUiGroup {
    public QualitySubmenuGroup(PlayerModel playerModel,
                               LevelsEventListeners qualityEvents,
                               PlaybackEventSource playbackEvents,
                               PlayerEventSource playerEvents,
                               PlaybackController playbackController,
                               SettingsStore settingsStore) {
    }
}
