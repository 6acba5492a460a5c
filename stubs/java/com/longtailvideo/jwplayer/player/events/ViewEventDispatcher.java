// Stand-in for the missing part of the player SDK: sends view and playlist commands to the web player.
package com.longtailvideo.jwplayer.player.events;

import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.core.events.listeners.ListenerRegistry;
import com.longtailvideo.jwplayer.player.PlaylistController;

public class ViewEventDispatcher extends PlaylistController {
    public ViewEventDispatcher(WebViewHolder jwWebViewHolder, ListenerRegistry listenerRegistry) {
        super(jwWebViewHolder);
    }
}
