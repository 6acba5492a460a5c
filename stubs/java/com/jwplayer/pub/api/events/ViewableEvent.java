// Stand-in for the missing part of the player SDK: the event for a change of the player's visibility on screen.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ViewableEvent extends Event {
    private final boolean viewability;

    public ViewableEvent(JWPlayer player, boolean viewability) {
        super(player);
        this.viewability = viewability;
    }

    public boolean getViewability() {
        return viewability;
    }
}
