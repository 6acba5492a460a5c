// Stand-in for the missing part of the player SDK: routes playback commands to the current media provider.
package com.jwplayer.controller;

import com.jwplayer.playback.provider.PlayerHolder;
import com.jwplayer.playback.providers.MediaProvider;

public class CastController {
    private final PlayerHolder playerHolder;

    public CastController(PlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }

    public void pausePlayback() {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.pause();
        }
    }

    public void resumePlayback() {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.play();
        }
    }

    public void play() {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.play();
        }
    }

    public void pause() {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.pause();
        }
    }

    public void stop() {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.stop();
        }
    }

    public void seek(double position) {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.seek((float) position);
        }
    }

    public void setPlaybackRate(float rate) {
        MediaProvider provider = playerHolder.getPlayer();
        if (provider != null) {
            provider.setPlaybackRate(rate);
        }
    }
}
