// Stand-in for the missing part of the player SDK: the states a media provider reports.
package com.longtailvideo.jwplayer.events;

public enum ProviderState {
    LOADING, BUFFERING, PLAYING, PAUSED, COMPLETE
}
