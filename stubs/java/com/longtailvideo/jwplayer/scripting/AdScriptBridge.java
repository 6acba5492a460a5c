// Stand-in for the missing part of the player SDK: passes ad script calls between the web player and the app.
package com.longtailvideo.jwplayer.scripting;

import com.longtailvideo.jwplayer.core.WebViewHolder;

public class AdScriptBridge {
    public AdScriptBridge(WebViewHolder jwWebViewHolder) {
    }
}
