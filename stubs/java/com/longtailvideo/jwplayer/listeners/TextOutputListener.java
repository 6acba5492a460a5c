// Stand-in for the missing part of the player SDK: told of the text cues the media player shows.
package com.longtailvideo.jwplayer.listeners;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface TextOutputListener {
    void onCuesReceived(List<Cue> cues);
}
