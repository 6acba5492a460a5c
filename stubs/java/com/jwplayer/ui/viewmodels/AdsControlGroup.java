// Stand-in for the missing part of the player SDK: the view model of the ad controls.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.common.AdsConfig;
import com.jwplayer.common.AdsManager;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.model.AdsControlHelper;
import com.longtailvideo.jwplayer.model.player.PlayerModel;

public class AdsControlGroup extends BaseUiGroup {
    public AdsControlGroup(PlayerModel playerModel,
                           PlayerEventSource playerEvents,
                           AdEventListeners adEvents,
                           EventListenerHub viewEvents,
                           PlayerEventSource playerEvents2,
                           AdsConfig adsConfig,
                           AdsManager adsManager,
                           PlayerFacade playerFacade,
                           AdsControlHelper helper) {
    }
}
