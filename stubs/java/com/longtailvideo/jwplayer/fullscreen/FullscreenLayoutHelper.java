// Stand-in for the missing part of the player SDK: lays the player view out for fullscreen.
package com.longtailvideo.jwplayer.fullscreen;

public class FullscreenLayoutHelper {
}
