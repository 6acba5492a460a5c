// Stand-in for the missing part of the player SDK: turns web player event data into player events.
package com.longtailvideo.jwplayer.core.events.parsers;

public class ViewabilityEventParser {
}
