// Stand-in for the missing part of the player SDK: the player's current setup.
package com.longtailvideo.jwplayer.model.player;

import com.jwplayer.pub.api.configuration.PlayerConfig;

public class PlayerModel {
    public PlayerConfig playerConfig = new PlayerConfig.Builder().build();
}
