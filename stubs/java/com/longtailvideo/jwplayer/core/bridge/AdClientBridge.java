// Stand-in for the missing part of the player SDK: passes ad client calls to the web player.
package com.longtailvideo.jwplayer.core.bridge;

import com.longtailvideo.jwplayer.core.WebViewHolder;

public class AdClientBridge {
    public AdClientBridge(WebViewHolder jwWebViewHolder) {
    }
}
