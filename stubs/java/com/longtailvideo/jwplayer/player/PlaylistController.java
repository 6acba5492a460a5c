// Stand-in for the missing part of the player SDK: asks the web player to play a playlist item.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.events.JsExecutor;

public class PlaylistController {
    private final JsExecutor jsExecutor;

    public PlaylistController(JsExecutor jsExecutor) {
        this.jsExecutor = jsExecutor;
    }

    public void playItem(int index) {
        jsExecutor.execute("playerInstance.playlistItem(" + index + ");", true, true);
    }
}
