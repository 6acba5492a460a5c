// Stand-in for the missing part of the player SDK: told of the media player's audio.
package com.longtailvideo.jwplayer.listeners;

public interface AudioListener {
}
