// Stand-in for the missing part of the player SDK: a provider that takes a media player from a player context.
package com.longtailvideo.jwplayer.listeners;

import com.longtailvideo.jwplayer.player.MediaPlayer;
import com.longtailvideo.jwplayer.player.PlayerContext;

public interface PlayerContextOwner {
    PlayerContext getPlayerContext();

    void attachPlayer(MediaPlayer player);
}
