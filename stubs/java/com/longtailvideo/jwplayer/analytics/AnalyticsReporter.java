// Stand-in for the missing part of the player SDK: sends the player's analytics pings.
package com.longtailvideo.jwplayer.analytics;

import android.util.Log;

public class AnalyticsReporter {
    public final Client client = new Client();

    /** Sends one ping; the stand-in only logs it. */
    public static class Client {
        public void send(String event) {
            Log.d("AnalyticsReporter", "ping " + event);
        }
    }
}
