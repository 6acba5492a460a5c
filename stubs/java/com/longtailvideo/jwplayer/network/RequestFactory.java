// Stand-in for the missing part of the player SDK: sends overlay commands to the web player.
package com.longtailvideo.jwplayer.network;

import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.player.RelatedOverlayController;

public class RequestFactory extends RelatedOverlayController {
    public RequestFactory(WebViewHolder jwWebViewHolder) {
        super(jwWebViewHolder);
    }
}
