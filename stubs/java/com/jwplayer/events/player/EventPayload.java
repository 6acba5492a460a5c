// Stand-in for the missing part of the player SDK: the internal event handed to payload listeners (setup and the like).
package com.jwplayer.events.player;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;

public class EventPayload extends Event {
    public EventPayload(JWPlayer player) {
        super(player);
    }
}
