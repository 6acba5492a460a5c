// Stand-in for the missing part of the player SDK: reports the URLs the player page requests.
package com.longtailvideo.jwplayer.utils;

import android.util.Log;

public final class UrlRequestReporter {
    public static void onUrlRequest(String url) {
        Log.d("UrlRequestReporter", url);
    }
}
