// Stand-in for the missing part of the player SDK: takes the metadata cues found in the stream.
package com.longtailvideo.jwplayer.metadata.cues;

import com.jwplayer.pub.api.media.meta.EMSGMetadataCue;
import com.jwplayer.pub.api.media.meta.ID3MetadataCue;

public interface CueDispatcher {
    void dispatchCue(EMSGMetadataCue cue);

    void dispatchCue(ID3MetadataCue cue);
}
