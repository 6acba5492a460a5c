// Stand-in for the missing part of the player SDK: holds the state of the current playback session.
package com.longtailvideo.jwplayer.core;

public class SessionState {
}
