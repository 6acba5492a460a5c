// Stand-in for the missing part of the player SDK: a cue made of ID3 frames.
package com.jwplayer.pub.api.media.meta;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import java.util.List;

public class ID3MetadataCue {
    private final List<Id3Frame> frames;

    public ID3MetadataCue(List<Id3Frame> frames) {
        this.frames = frames;
    }

    public List<Id3Frame> getFrames() {
        return frames;
    }
}
