// Stand-in for the missing part of the player SDK: follows the HLS media player for its stream metadata.
package com.longtailvideo.jwplayer.metadata.tracking;

import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.player.HlsMediaPlayer;

public class HlsMetadataAdapter implements PlayerEventListener {
    public HlsMediaPlayer player;

    public void reset() {
        player = null;
    }
}
