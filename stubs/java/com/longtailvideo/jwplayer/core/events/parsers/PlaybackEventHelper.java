// Stand-in for the missing part of the player SDK: reads playback event data from the web player.
package com.longtailvideo.jwplayer.core.events.parsers;

public class PlaybackEventHelper {
}
