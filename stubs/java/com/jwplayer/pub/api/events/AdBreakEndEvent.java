// Stand-in for the missing part of the player SDK: the event for the end of an ad break.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.ads.AdClient;

public class AdBreakEndEvent extends Event {
    private final AdClient client;

    public AdBreakEndEvent(JWPlayer player, AdClient client) {
        super(player);
        this.client = client;
    }

    public AdClient getClient() {
        return client;
    }
}
