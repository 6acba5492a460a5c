// Stand-in for the missing part of the player SDK: makes the web player's setup.
package com.longtailvideo.jwplayer.core;

public class ConfigFactory {
    public ConfigFactory(WebViewHolder jwWebViewHolder, ConfigBridge configBridge) {
    }
}
