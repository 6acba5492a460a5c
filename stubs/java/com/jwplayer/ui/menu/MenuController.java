// Stand-in for the missing part of the player SDK: drives the player's settings menu.
package com.jwplayer.ui.menu;

import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;

public class MenuController {
    public MenuController(GeneralListenerHub general,
                          PlaybackListenerHub playback,
                          PlaylistListenerHub playlist,
                          AdvertisingListenerHub advertising) {
    }
}
