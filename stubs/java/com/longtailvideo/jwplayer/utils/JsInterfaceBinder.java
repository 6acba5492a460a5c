// Stand-in for the missing part of the player SDK: binds the native interfaces the web player calls.
package com.longtailvideo.jwplayer.utils;

import android.webkit.WebView;

import com.jwplayer.core.PlaybackCoordinator;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;

public class JsInterfaceBinder {
    public JsInterfaceBinder(WebView repurposedWebView,
                             PlayerController commandFactory,
                             PlaybackCoordinator playbackCoordinator,
                             AdvertisingListenerHub advertising,
                             GeneralListenerHub general) {
    }
}
