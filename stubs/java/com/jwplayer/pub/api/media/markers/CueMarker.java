// Stand-in for the missing part of the player SDK: a marker at a point of the timeline.
package com.jwplayer.pub.api.media.markers;

public class CueMarker {
}
