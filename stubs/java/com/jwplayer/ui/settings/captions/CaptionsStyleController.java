// Stand-in for the missing part of the player SDK: applies the captions style.
package com.jwplayer.ui.settings.captions;

import com.jwplayer.network.ComponentLifecycleObserver;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;

public class CaptionsStyleController {
    public CaptionsStyleController(ComponentLifecycleObserver fromContext,
                                   PlaylistListenerHub playlist,
                                   SeekListenerHub seek,
                                   GeneralListenerHub general,
                                   CaptionsStyleParser captionsStyleParser) {
    }
}
