// Stand-in for the missing part of the player SDK: the view model of the control bar.
package com.jwplayer.ui.viewmodels;

import android.os.Handler;

import com.jwplayer.common.CaptionsPreferences;
import com.jwplayer.common.EventBus;
import com.jwplayer.display.DisplayConfig;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.ui.PlaybackController;
import com.jwplayer.ui.UiGroupManager;
import com.jwplayer.ui.providers.UiConstants;
import com.jwplayer.ui.providers.UiProvider;
import com.jwplayer.ui.state.UiViewModel;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.core.events.handlers.DataStore;
import com.longtailvideo.jwplayer.core.views.ViewLayer;
import com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.layout.PlayerLayout;
import com.longtailvideo.jwplayer.player.PlayerCore;

public class ControlbarGroup extends LayerUiGroup implements JWPlayer.PlayerInitializationListener {
    public ControlbarGroup(Handler handler,
                           UiViewModel uiViewModel,
                           UiProvider uiProvider,
                           PlayerFacade playerFacade,
                           EventBus eventBus,
                           PlayerCore playerCore,
                           PlayerLayout playerLayout,
                           EventListenerHub errorEvents,
                           EventListenerHub mediaEvents,
                           PlaybackEventSource playbackEvents,
                           ControlBarEventSource controlbarEvents,
                           EventListenerHub viewEvents,
                           SeekEventListeners timeEvents,
                           CaptionsEventSource captionsEvents,
                           ControlBarEventSource controlsEvents,
                           PlayerEventSource playerEvents,
                           ViewLayer viewLayer,
                           AdEventListeners adEvents,
                           UiGroupManager.PlaylistToggle playlistToggle,
                           UiGroupManager.SettingsMenuListener settingsMenuListener,
                           SettingsMenuGroup settingsMenu,
                           PlaybackController playbackController,
                           PlaybackController hideController,
                           DisplayConfig displayConfig,
                           ControlsContainer controlsContainer,
                           DataStore dataStore,
                           UiGroupManager.ChaptersListener chaptersListener,
                           CaptionsPreferences captionsPreferences,
                           UiConstants uiConstants) {
    }

    @Override
    public void onPlayerInitialized(JWPlayer player) {
    }
}
