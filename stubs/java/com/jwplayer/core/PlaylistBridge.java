// Stand-in for the missing part of the player SDK: sends playlist commands to the web player.
package com.jwplayer.core;

import com.jwplayer.controller.JsCommandBridge;
import com.longtailvideo.jwplayer.core.WebViewHolder;

public class PlaylistBridge extends JsCommandBridge {
    public PlaylistBridge(WebViewHolder jwWebViewHolder) {
        super(jwWebViewHolder);
    }
}
