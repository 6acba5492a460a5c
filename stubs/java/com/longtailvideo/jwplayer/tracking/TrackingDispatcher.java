// Stand-in for the missing part of the player SDK: sends the player's tracking pings.
package com.longtailvideo.jwplayer.tracking;

public class TrackingDispatcher {
    public TrackingDispatcher(MainThreadExecutor mainLooperExecutor) {
    }
}
