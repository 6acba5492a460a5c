// Stand-in for the missing part of the player SDK: the local player's subtitle selection.
package com.longtailvideo.jwplayer.events.playback;

import java.util.Locale;

public interface SubtitlesTarget {
    void setSubtitlesTrack(int index);

    void setSubtitlesLanguage(Locale language);
}
