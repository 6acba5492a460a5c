// Stand-in for the missing part of the player SDK: the state the player UI shows.
package com.jwplayer.pub.api;

public enum UiState {
    UNSET, IDLE, LOADING, PLAYING, PAUSED, COMPLETE, ERROR
}
