// Stand-in for the missing part of the player SDK: one optional component of the player.
package com.longtailvideo.jwplayer.core.components;

public interface PlayerComponent {
}
