// Stand-in for the missing part of the player SDK: plays streams with server-inserted ads.
package com.jwplayer.ima.dai;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.api.ExternalMetadataHolder;
import com.jwplayer.api.json.helpers.DaiJsonHelper;
import com.jwplayer.core.PlaybackCoordinator;
import com.jwplayer.core.components.ComponentManager;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.core.WebViewHolder;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;
import com.longtailvideo.jwplayer.scripting.AdScriptBridge;

public class DaiController {
    public DaiController(ViewGroup viewParent,
                         WebView repurposedWebView,
                         Handler handler,
                         Context context,
                         LifecycleEventDispatcher lifecycleEventDispatcher,
                         PlayerController commandFactory,
                         PlaybackCoordinator playbackCoordinator,
                         WebViewHolder jwWebViewHolder,
                         DaiStreamFactory daiStreamFactory,
                         PlaybackListenerHub playback,
                         PlaylistListenerHub playlist,
                         SeekListenerHub seek,
                         ExternalMetadataHolder externalMetadataHolder,
                         ComponentManager componentManager,
                         DaiJsonHelper daiJsonHelper,
                         GeneralListenerHub general,
                         AdScriptBridge componentFactory,
                         LifecycleOwner lifecycleOwner) {
    }
}
