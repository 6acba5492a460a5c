// Stand-in for the missing part of the player SDK: turns the screen for fullscreen.
package com.longtailvideo.jwplayer.fullscreen;

public class FullscreenOrientationHelper {
}
