// Stand-in for the missing part of the player SDK: passes player JSON to the web player.
package com.longtailvideo.jwplayer.core.bridge;

import com.longtailvideo.jwplayer.core.WebViewHolder;

public class PlayerJsonBridge {
    public PlayerJsonBridge(WebViewHolder jwWebViewHolder) {
    }
}
