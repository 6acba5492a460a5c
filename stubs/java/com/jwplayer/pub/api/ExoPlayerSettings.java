// Stand-in for the missing part of the player SDK: the player's settings for its media engine.
package com.jwplayer.pub.api;

public interface ExoPlayerSettings {
}
