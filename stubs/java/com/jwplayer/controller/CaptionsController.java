// Stand-in for the missing part of the player SDK: selects the captions track, locally and on a cast receiver.
package com.jwplayer.controller;

import com.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.events.playback.SubtitlesTarget;

import javax.inject.Provider;

public class CaptionsController {
    public final Provider<SubtitlesTarget> playerProvider;
    public final CastManager castManager;

    public CaptionsController(Provider<SubtitlesTarget> playerProvider, CastManager castManager) {
        this.playerProvider = playerProvider;
        this.castManager = castManager;
    }
}
