// Stand-in for the missing part of the player SDK: a cue made of in-stream event messages.
package com.jwplayer.pub.api.media.meta;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.util.List;

public class EMSGMetadataCue {
    private final List<EventMessage> messages;

    public EMSGMetadataCue(List<EventMessage> messages) {
        this.messages = messages;
    }

    public List<EventMessage> getMessages() {
        return messages;
    }
}
