// Stand-in for the missing part of the player SDK: the views that move into fullscreen.
package com.longtailvideo.jwplayer.fullscreen;

public interface FullscreenViewRegistry {
}
