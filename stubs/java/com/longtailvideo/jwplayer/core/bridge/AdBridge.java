// Stand-in for the missing part of the player SDK: passes ad commands to the web player.
package com.longtailvideo.jwplayer.core.bridge;

import com.longtailvideo.jwplayer.core.WebViewHolder;

public class AdBridge {
    public AdBridge(WebViewHolder jwWebViewHolder) {
    }
}
