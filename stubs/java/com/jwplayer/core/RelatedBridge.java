// Stand-in for the missing part of the player SDK: sends related-media and volume commands to the web player.
package com.jwplayer.core;

import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.events.PlayerStateListener;

public class RelatedBridge extends com.jwplayer.controller.QualityBridge {
    public RelatedBridge(WebViewHolder jwWebViewHolder, PlayerStateListener stateStore) {
        super(jwWebViewHolder);
    }
}
