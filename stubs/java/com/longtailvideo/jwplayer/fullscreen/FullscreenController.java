// Stand-in for the missing part of the player SDK: keeps and changes the player's fullscreen state.
package com.longtailvideo.jwplayer.fullscreen;

public class FullscreenController {
}
