// Stand-in for the missing part of the player SDK: plays ads through the ads library.
package com.jwplayer.ima;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.jwplayer.api.json.helpers.ImaAdJsonHelper;
import com.jwplayer.api.json.helpers.ImaConfigJsonHelper;
import com.jwplayer.ima.settings.ImaRequestFactory;
import com.jwplayer.ima.settings.ImaSettingsFactory;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.core.components.ComponentEventHub;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ViewabilityListenerHub;
import com.longtailvideo.jwplayer.events.PlayerStateListener;
import com.longtailvideo.jwplayer.player.ExoPlayerProvider;
import com.longtailvideo.jwplayer.scripting.AdScriptBridge;

public class ImaAdsController {
    public ImaAdsController(Context context,
                            LifecycleEventDispatcher lifecycleEventDispatcher,
                            WebView repurposedWebView,
                            Handler handler,
                            WebViewHolder jwWebViewHolder,
                            ViewGroup viewParent,
                            ImaComponentAdapter imaComponentAdapter,
                            ImaViewHelper imaViewHelper,
                            ExoPlayerProvider lifecycleController,
                            PlayerController commandFactory,
                            PlayerStateListener playerStateStore,
                            ViewabilityListenerHub viewability,
                            AdvertisingListenerHub advertising,
                            ImaConfigJsonHelper imaConfigJsonHelper,
                            ImaAdJsonHelper imaAdJsonHelper,
                            ImaSettingsFactory imaSettingsFactory,
                            ImaRequestFactory imaRequestFactory,
                            ImaSdkFactory getInstance,
                            ComponentEventHub adsClient,
                            AdScriptBridge componentFactory) {
    }
}
