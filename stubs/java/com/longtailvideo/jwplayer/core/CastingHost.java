// Stand-in for the missing part of the player SDK: the part of the player that hands playback to a cast device.
package com.longtailvideo.jwplayer.core;

public class CastingHost {
}
