// Stand-in for the missing part of the player SDK: makes the player's ad trackers.
package com.longtailvideo.jwplayer.vast.tracking;

public class VastTrackerFactory {
}
