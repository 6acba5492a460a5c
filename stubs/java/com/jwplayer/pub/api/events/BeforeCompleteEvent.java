// Stand-in for the missing part of the player SDK: the event sent just before an item completes.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class BeforeCompleteEvent extends Event {
    public BeforeCompleteEvent(JWPlayer player) {
        super(player);
    }
}
