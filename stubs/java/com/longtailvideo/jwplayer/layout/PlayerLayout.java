// Stand-in for the missing part of the player SDK: the player view's layout.
package com.longtailvideo.jwplayer.layout;

public class PlayerLayout {
}
