// Stand-in for the missing part of the player SDK: the native playback core the UI groups talk to.
package com.longtailvideo.jwplayer.player;

public class PlayerCore {
}
