// Stand-in for the missing part of the player SDK: the event for an ad starting to play.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdPlayEvent extends Event {
    public AdPlayEvent(JWPlayer player) {
        super(player);
    }
}
