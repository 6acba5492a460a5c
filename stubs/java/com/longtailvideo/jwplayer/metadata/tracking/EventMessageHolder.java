// Stand-in for the missing part of the player SDK: holds the latest in-stream event messages.
package com.longtailvideo.jwplayer.metadata.tracking;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class EventMessageHolder {
    public List<EventMessage> eventMessages = new ArrayList<>();

    public void onEventMessages(List<EventMessage> eventMessages) {
        this.eventMessages = eventMessages;
    }
}
