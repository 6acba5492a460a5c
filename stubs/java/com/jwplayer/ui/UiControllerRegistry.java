// Stand-in for the missing part of the player SDK: the view models of the player's UI groups.
package com.jwplayer.ui;

import android.os.Handler;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.controller.CastController;
import com.jwplayer.core.AudioTrackBridge;
import com.jwplayer.core.CaptionsBridge;
import com.jwplayer.core.PlaylistBridge;
import com.jwplayer.core.QualityBridge;
import com.jwplayer.core.StateSnapshot;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.storage.PlaylistStorage;
import com.jwplayer.ui.menu.MenuController;
import com.jwplayer.ui.settings.captions.CaptionsStyleController;
import com.jwplayer.ui.tracks.AudioTracksController;
import com.jwplayer.ui.viewmodels.UiViewModel;
import com.longtailvideo.jwplayer.core.PlayerController;
import com.longtailvideo.jwplayer.core.SessionState;
import com.longtailvideo.jwplayer.core.bridge.AdBridge;
import com.longtailvideo.jwplayer.core.events.listeners.ListenerRegistry;
import com.longtailvideo.jwplayer.core.events.parsers.bundles.ListenerBundle;
import com.longtailvideo.jwplayer.network.NetworkClient;
import com.longtailvideo.jwplayer.player.events.ViewEventDispatcher;
import com.longtailvideo.jwplayer.utils.display.DisplayHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UiControllerRegistry {
    public final Map<UiGroup, UiViewModel> viewModels = new EnumMap<>(UiGroup.class);
    public final UiViewModel controlsContainer = new UiViewModel();
    public List<UiGroup> displayedUiGroups;

    public UiControllerRegistry(DisplayHelper displayHelper, MenuController menuController,
                                AudioTracksController audioTracksController, ListenerBundle listeners,
                                ListenerBundle secondaryListeners, PlayerController playerController,
                                CastController stateTracker, Handler handler, AutoHideController autoHideController,
                                ArrayList<JWPlayer.PlayerInitializationListener> initializationListeners,
                                PlaylistStorage playlistStorage, MediaRouter mediaRouter, SessionManager sessionManager,
                                ListenerRegistry listenerRegistry, CaptionsStyleController captionsStyleController,
                                ViewEventDispatcher viewEventDispatcher, CaptionsBridge captionsBridge,
                                QualityBridge qualityBridge, AdBridge adBridge, StateSnapshot stateSnapshot,
                                NetworkClient networkClient, PlaylistBridge playlistBridge,
                                AudioTrackBridge audioTrackBridge, SessionState sessionState) {
        viewModels.put(UiGroup.PLAYER_CONTROLS_CONTAINER, controlsContainer);
    }

    /** Shows the groups the config displays. */
    public void applyConfig(PlayerConfig config) {
        displayedUiGroups = config.getUiConfig().getDisplayedUiGroups();
        controlsContainer.setVisible(config.getUiConfig().isPlayerControlsContainerDisplayed());
    }

    /** Applies the displayed groups to their view models. */
    public void refresh() {
        if (displayedUiGroups == null) {
            return;
        }
        for (Map.Entry<UiGroup, UiViewModel> e : viewModels.entrySet()) {
            e.getValue().setVisible(displayedUiGroups.contains(e.getKey()));
        }
    }
}
