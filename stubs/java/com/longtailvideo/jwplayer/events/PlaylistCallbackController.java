// Stand-in for the missing part of the player SDK: keeps the app's before-item callback and turns it on or off.
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public class PlaylistCallbackController {
    public VideoPlayerEvents.PlaylistItemCallbackListener callbackListener;
    public final PlaylistCallbackController callbackHandler = this;
    public boolean enabled;

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}
