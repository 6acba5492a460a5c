// Stand-in for the missing part of the player SDK: makes the player's tracking client.
package com.longtailvideo.jwplayer.tracking;

import android.content.Context;

public class TrackingClientFactory {
    public static TrackingClient create(Context context) {
        return new TrackingClient();
    }
}
