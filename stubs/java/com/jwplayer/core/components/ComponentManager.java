// Stand-in for the missing part of the player SDK: manages the player's optional components.
package com.jwplayer.core.components;

import android.os.Handler;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.core.components.PlayerComponent;

import java.util.List;

public class ComponentManager {
    public ComponentManager(List<PlayerComponent> adClients, Handler handler, WebView repurposedWebView) {
    }
}
