// Stand-in for the missing part of the player SDK: follows content playback and stream cues for ad tracking.
package com.longtailvideo.jwplayer.metadata.tracking;

import com.jwplayer.pub.api.media.meta.EMSGMetadataCue;
import com.jwplayer.pub.api.media.meta.ID3MetadataCue;
import com.longtailvideo.jwplayer.metadata.cues.CueDispatcher;

public class AdEventSink implements CueDispatcher {
    public boolean preloadActive;

    public void onPlaying() {
    }

    public void onCompleted() {
    }

    @Override
    public void dispatchCue(EMSGMetadataCue cue) {
    }

    @Override
    public void dispatchCue(ID3MetadataCue cue) {
    }
}
