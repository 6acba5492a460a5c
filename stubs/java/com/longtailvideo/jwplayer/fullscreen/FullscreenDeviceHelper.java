// Stand-in for the missing part of the player SDK: reads the device facts fullscreen needs.
package com.longtailvideo.jwplayer.fullscreen;

public class FullscreenDeviceHelper {
}
