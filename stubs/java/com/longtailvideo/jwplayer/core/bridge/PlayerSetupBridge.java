// Stand-in for the missing part of the player SDK: passes setups to the web player.
package com.longtailvideo.jwplayer.core.bridge;

import com.jwplayer.api.json.helpers.JsonHelper;
import com.longtailvideo.jwplayer.core.WebViewHolder;

public class PlayerSetupBridge {
    public PlayerSetupBridge(WebViewHolder jwWebViewHolder, JsonHelper jsonHelper) {
    }
}
