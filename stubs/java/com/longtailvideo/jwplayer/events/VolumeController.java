// Stand-in for the missing part of the player SDK: the player's volume, mute and related state holders.
package com.longtailvideo.jwplayer.events;

public class VolumeController {
    public final FullscreenState stateHolder = new FullscreenState();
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
