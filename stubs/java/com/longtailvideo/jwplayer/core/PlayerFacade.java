// Stand-in for the missing part of the player SDK: the player as the UI groups see it.
package com.longtailvideo.jwplayer.core;

import com.jwplayer.pub.api.configuration.PlayerConfig;

public class PlayerFacade {
    public PlayerConfig config = new PlayerConfig.Builder().build();
}
