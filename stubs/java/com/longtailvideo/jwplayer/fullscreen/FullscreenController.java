// Stand-in for the missing part of the player SDK: keeps and changes the player's fullscreen state.
package com.longtailvideo.jwplayer.fullscreen;

import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FullscreenController {
    public FullscreenHandler handler;
    public boolean useFullscreenLayoutFlags;
    /** The hubs told of fullscreen changes, and the view whose player the events name. */
    public final List<EventListenerHub> listenerHubs = new CopyOnWriteArrayList<>();
    public JWPlayerView playerView;

    /** Tells the fullscreen listeners of the new state. */
    public void setFullscreen(boolean fullscreen) {
        FullscreenEvent event = new FullscreenEvent(playerView != null ? playerView.getPlayer() : null, fullscreen);
        for (EventListenerHub hub : listenerHubs) {
            hub.dispatchEvent(FullscreenEventType.FULLSCREEN, event);
        }
    }
}
