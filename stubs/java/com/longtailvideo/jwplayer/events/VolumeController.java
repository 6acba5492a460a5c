// Stand-in for the missing part of the player SDK: the player's volume, mute and related state holders.
package com.longtailvideo.jwplayer.events;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;
import com.longtailvideo.jwplayer.fullscreen.FullscreenController;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public class VolumeController {
    public final FullscreenState stateHolder = new FullscreenState();
    public FullscreenController fullscreenState = new FullscreenController();
    private final Map<String, Object> settings = new HashMap<>();
    public final Provider<Map<String, Object>> settingsProvider = () -> settings;
    public final ExternalLinkDispatcher externalLinkDispatcher = new ExternalLinkDispatcher();
    public boolean backgroundAudio;

    /** Takes a new setup; the player controller does the work. */
    public void applyConfig(PlayerConfig config) {
    }

    /** Keeps the app's handler for links the player opens. */
    public static class ExternalLinkDispatcher {
        public ExternalLinkHandler handler;
    }
    public final PlaylistManager playlistManager = new PlaylistManager();
    public final com.longtailvideo.jwplayer.model.player.PlayerModel model =
            new com.longtailvideo.jwplayer.model.player.PlayerModel();

    /** Holds whether the player is in fullscreen. */
    public static class FullscreenState {
        private boolean fullscreen;

        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }
    }

    /** Gives the dispatcher that sends named events on to the web player. */
    public static class PlaylistManager {
        private final NamedEventDispatcher eventDispatcher = new NamedEventDispatcher();

        public NamedEventDispatcher getEventDispatcher() {
            return eventDispatcher;
        }
    }

    /** Sends a named event with its value to the web player, which the stand-in does not include. */
    public static class NamedEventDispatcher {
        public void dispatch(String name, Object value) {
        }
    }
}
