// Stand-in for the missing part of the player SDK: the event sent when the player is set up with a config.
package com.jwplayer.events.internal.setup;

import com.jwplayer.events.player.EventPayload;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;

public class SetupEvent extends EventPayload {
    private final PlayerConfig config;

    public SetupEvent(JWPlayer player, PlayerConfig config) {
        super(player);
        this.config = config;
    }

    public PlayerConfig getConfig() {
        return config;
    }
}
