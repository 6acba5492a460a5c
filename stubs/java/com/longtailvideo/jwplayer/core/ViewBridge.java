// Stand-in for the missing part of the player SDK: tells the web player of player view changes.
package com.longtailvideo.jwplayer.core;

public class ViewBridge {
    public ViewBridge(WebViewHolder jwWebViewHolder) {
    }
}
