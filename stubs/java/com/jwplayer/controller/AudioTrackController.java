// Stand-in for the missing part of the player SDK: selects the audio track.
package com.jwplayer.controller;

public interface AudioTrackController {
    void select(int index);
}
