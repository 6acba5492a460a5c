// Stand-in for the missing part of the player SDK: holds the track selector of the current media player.
package com.longtailvideo.jwplayer.events.core.controllers;

import com.longtailvideo.jwplayer.player.TrackSelector;

public class TrackSelectorHolder {
    public TrackSelector trackSelector;
}
