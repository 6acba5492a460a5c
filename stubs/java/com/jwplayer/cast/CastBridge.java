// Stand-in for the missing part of the player SDK: passes cast commands to the web player.
package com.jwplayer.cast;

import com.longtailvideo.jwplayer.core.WebViewHolder;

public class CastBridge {
    public CastBridge(WebViewHolder jwWebViewHolder) {
    }
}
