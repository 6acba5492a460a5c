// Stand-in for the missing part of the player SDK: follows the cast sessions of one player.
package com.jwplayer.cast;

import android.os.Handler;
import android.webkit.WebView;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.core.bridge.PlayerJsonBridge;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;

public class CastSessionController extends CastContextHolder {
    public CastSessionController(CastContext castContext, MediaRouter mediaRouter, CastBridge castBridge, Handler handler,
                                 LifecycleEventDispatcher lifecycle, GeneralListenerHub generalListeners,
                                 PlayerJsonBridge jsonBridge, WebView webView) {
        super(castContext);
    }
}
