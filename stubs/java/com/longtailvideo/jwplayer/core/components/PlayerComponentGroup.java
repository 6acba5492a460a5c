// Stand-in for the missing part of the player SDK: the optional components built together for one player.
package com.longtailvideo.jwplayer.core.components;

public class PlayerComponentGroup {
}
