// Stand-in for the missing part of the player SDK: the view model of the settings menu and its submenus.
package com.jwplayer.ui.viewmodels;

import android.os.Handler;

import com.jwplayer.common.EventBus;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.PlaybackController;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

import java.util.List;

public class SettingsMenuGroup extends BaseUiGroup {
    private UiGroup selectedSubmenu;

    public SettingsMenuGroup(PlayerEventSource playerEvents,
                             PlaybackEventSource playbackEvents,
                             EventListenerHub viewEvents,
                             QualitySubmenuGroup qualitySubmenu,
                             CaptionsSubmenuGroup captionsSubmenu,
                             AudioTracksSubmenuGroup audioTracksSubmenu,
                             PlaybackSubmenuGroup playbackSubmenu,
                             Handler handler,
                             EventBus eventBus,
                             PlayerConfig config,
                             List<BaseUiGroup> otherGroups,
                             PlaybackController playbackController) {
    }

    /** The submenu the menu shows. */
    public void setSelectedSubmenu(UiGroup submenu) {
        selectedSubmenu = submenu;
    }
}
