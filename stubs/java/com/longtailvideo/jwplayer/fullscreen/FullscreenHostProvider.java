// Stand-in for the missing part of the player SDK: supplies the activity that hosts fullscreen.
package com.longtailvideo.jwplayer.fullscreen;

public interface FullscreenHostProvider {
}
