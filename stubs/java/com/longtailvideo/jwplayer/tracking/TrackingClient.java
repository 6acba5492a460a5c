// Stand-in for the missing part of the player SDK: sends the player's tracking pings; the stand-in sends none.
package com.longtailvideo.jwplayer.tracking;

public class TrackingClient {
}
