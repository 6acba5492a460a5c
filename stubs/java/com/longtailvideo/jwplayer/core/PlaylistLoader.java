// Stand-in for the missing part of the player SDK: loads playlists into the web player.
package com.longtailvideo.jwplayer.core;

import android.os.Handler;
import android.webkit.WebView;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.longtailvideo.jwplayer.events.JsExecutor;
import com.longtailvideo.jwplayer.events.PlaylistCallbackController;

public class PlaylistLoader extends PlaylistCallbackController {
    public PlaylistLoader(Handler handler,
                          WebView repurposedWebView,
                          JsExecutor get,
                          PlaylistItemJsonHelper playlistItemJsonHelper) {
    }
}
