// Stand-in for the missing part of the player SDK: logs the URLs the player requests.
package com.longtailvideo.jwplayer.utils;

import android.util.Log;

public final class UrlRequestLogger {
    public static void onUrlRequest(String url) {
        Log.d("UrlRequestLogger", url);
    }
}
