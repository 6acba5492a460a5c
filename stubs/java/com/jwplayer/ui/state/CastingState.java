// Stand-in for the missing part of the player SDK: the states of a cast session.
package com.jwplayer.ui.state;

public enum CastingState {
}
