// Stand-in for the missing part of the player SDK: plays the player's own ads.
package com.longtailvideo.jwplayer.vast.tracking;

import android.content.Context;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ResizeListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.VolumeListenerHub;
import com.longtailvideo.jwplayer.utils.VastUtil;

public class VastAdsManager {
    public VastAdsManager(JWPlayerView jwPlayerView,
                          String revision,
                          Context getApplicationContext,
                          AdvertisingListenerHub advertising,
                          VolumeListenerHub volume,
                          ResizeListenerHub resize,
                          GeneralListenerHub general,
                          VastLifecycleHelper vastLifecycleHelper,
                          LifecycleEventDispatcher lifecycleEventDispatcher,
                          VastParser vastParser,
                          VastTrackerFactory vastTrackerFactory,
                          VastUtil vastUtil,
                          VastUrlHelper vastUrlHelper) {
    }
}
