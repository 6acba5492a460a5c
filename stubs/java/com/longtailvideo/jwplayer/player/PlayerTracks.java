// Stand-in for the missing part of the player SDK: the media player's tracks by renderer type (0 video, 1 audio, 2 text).
package com.longtailvideo.jwplayer.player;

import com.google.android.exoplayer2.Format;

import java.util.List;

public interface PlayerTracks {
    List<Format> getFormats(int trackType);

    int getSelectedTrackIndex(int trackType);
}
