// Stand-in for the missing part of the player SDK: passes tracking data from the web player.
package com.longtailvideo.jwplayer.tracking;

import com.longtailvideo.jwplayer.core.WebViewHolder;

public class TrackingBridge {
    public TrackingBridge(WebViewHolder jwWebViewHolder) {
    }
}
