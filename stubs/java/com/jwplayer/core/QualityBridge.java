// Stand-in for the missing part of the player SDK: sends audio track commands to the web player.
package com.jwplayer.core;

import com.jwplayer.controller.AudioTrackController;
import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.events.PlayerStateListener;

public class QualityBridge implements AudioTrackController {
    private final WebViewHolder webViewHolder;

    public QualityBridge(WebViewHolder webViewHolder, PlayerStateListener stateStore) {
        this.webViewHolder = webViewHolder;
    }

    @Override
    public void select(int index) {
        webViewHolder.execute("playerInstance.setCurrentAudioTrack(" + index + ");", true, true);
    }
}
