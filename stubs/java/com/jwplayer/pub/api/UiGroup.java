// Stand-in for the missing part of the player SDK: the groups of player UI that can be shown or hidden.
package com.jwplayer.pub.api;

public enum UiGroup {
    PLAYER_CONTROLS_CONTAINER,
    OVERLAY,
    CONTROLBAR,
    NEXT_UP,
    CENTER_CONTROLS,
    SIDE_SEEK,
    ERROR,
    PLAYLIST,
    SETTINGS_MENU,
    SETTINGS_QUALITY_SUBMENU,
    SETTINGS_AUDIOTRACKS_SUBMENU,
    SETTINGS_PLAYBACK_SUBMENU,
    SETTINGS_CAPTIONS_SUBMENU,
    CASTING_MENU,
    CHAPTERS,
    ADS_CONTROL
}
