// Stand-in for the missing part of the player SDK: sends captions commands to the web player.
package com.jwplayer.core;

import com.jwplayer.controller.ExternalJsBridge;
import com.longtailvideo.jwplayer.core.WebViewHolder;

public class CaptionsBridge extends ExternalJsBridge {
    public CaptionsBridge(WebViewHolder jwWebViewHolder) {
        super(jwWebViewHolder);
    }
}
