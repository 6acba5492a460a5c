// Stand-in for the missing part of the player SDK: selects captions on the current local player.
package com.jwplayer.core;

import com.jwplayer.cast.CastManager;
import com.jwplayer.controller.CaptionsController;
import com.longtailvideo.jwplayer.events.playback.SubtitlesTarget;

import javax.inject.Provider;

public class StateSnapshot extends CaptionsController {
    public StateSnapshot(Provider<SubtitlesTarget> stateObserver, CastManager configState) {
        super(stateObserver, configState);
    }
}
