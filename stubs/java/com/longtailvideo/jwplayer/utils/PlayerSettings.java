// Stand-in for the missing part of the player SDK: player-wide settings.
package com.longtailvideo.jwplayer.utils;

public class PlayerSettings {
}
