// Stand-in for the missing part of the player SDK: told when fullscreen starts or ends.
package com.longtailvideo.jwplayer.fullscreen;

public interface FullscreenCallbacks {
}
