// Stand-in for the missing part of the player SDK: sends player setups to the web player.
package com.longtailvideo.jwplayer.core;

public class ConfigBridge {
    public ConfigBridge(WebViewHolder jwWebViewHolder) {
    }
}
