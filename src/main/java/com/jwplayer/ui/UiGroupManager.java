/*
 * Builds the player's UI view-model groups, keeps them in a map keyed by UiGroup, and wires them
 * to event components, the playback controller, and the casting, settings and ads dependencies.
 * The constructor stores every dependency and then builds all groups on the main thread: directly
 * if it already runs there, otherwise by posting to the handler. Groups are linked in two ways:
 * some take other groups as constructor arguments, and anonymous listener objects (casting,
 * settings menu, playlist toggle, chapters) look up their target group in the map each time they
 * are called. Several of these listeners post visibility changes to the main handler. Later,
 * applyConfig and updateLayerVisibility walk the map to push a new config or to show layers.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.common.AdsConfig;
import com.jwplayer.common.AdsManager;
import com.jwplayer.common.AudioTracksStore;
import com.jwplayer.common.CaptionsPreferences;
import com.jwplayer.common.EventBus;
import com.jwplayer.common.SettingsStore;
import com.jwplayer.display.DisplayConfig;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.providers.UiConstants;
import com.jwplayer.ui.providers.UiGroupRegistry;
import com.jwplayer.ui.helpers.holders.StateHolder;
import com.jwplayer.ui.providers.UiProvider;
import com.jwplayer.ui.state.CastingState;
import com.jwplayer.ui.state.UiViewModel;
import com.jwplayer.ui.viewmodels.AdsControlGroup;
import com.jwplayer.ui.viewmodels.AudioTracksSubmenuGroup;
import com.jwplayer.ui.viewmodels.BaseUiGroup;
import com.jwplayer.ui.viewmodels.CaptionsSubmenuGroup;
import com.jwplayer.ui.viewmodels.CastingMenuGroup;
import com.jwplayer.ui.viewmodels.CenterControlsGroup;
import com.jwplayer.ui.viewmodels.ChaptersGroup;
import com.jwplayer.ui.viewmodels.ControlbarGroup;
import com.jwplayer.ui.viewmodels.ControlsContainer;
import com.jwplayer.ui.viewmodels.ErrorGroup;
import com.jwplayer.ui.viewmodels.LayerUiGroup;
import com.jwplayer.ui.viewmodels.NextUpGroup;
import com.jwplayer.ui.viewmodels.OverlayGroup;
import com.jwplayer.ui.viewmodels.PlaybackSubmenuGroup;
import com.jwplayer.ui.viewmodels.PlaylistGroup;
import com.jwplayer.ui.viewmodels.QualitySubmenuGroup;
import com.jwplayer.ui.viewmodels.SettingsMenuGroup;
import com.jwplayer.ui.viewmodels.SideSeekGroup;
import com.longtailvideo.jwplayer.core.CastingHost;
import com.longtailvideo.jwplayer.core.PlayerFacade;
import com.longtailvideo.jwplayer.core.events.components.ui.EventComponents;
import com.longtailvideo.jwplayer.core.events.handlers.DataStore;
import com.longtailvideo.jwplayer.core.views.ViewLayer;
import com.longtailvideo.jwplayer.layout.PlayerLayout;
import com.longtailvideo.jwplayer.model.AdsControlHelper;
import com.longtailvideo.jwplayer.model.player.PlayerModel;
import com.longtailvideo.jwplayer.player.PlayerCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A class that manages the UI groups and their dependencies
 */
public final class UiGroupManager {
    private final EventBus eventBus;
    public final ViewLayer viewLayer;
    private final CastingHost castingHost;
    private AdsConfig adsConfig;
    private final AudioTracksStore audioTracks;
    private final CaptionsPreferences captionsPrefs;
    /**
     * Filled only by initUiGroups, with one entry per UiGroup it creates. Until that method has
     * run, for example while its post to the main handler is still pending, every lookup returns
     * null.
     */
    public HashMap<UiGroup, BaseUiGroup> groups = new HashMap<>();
    private AdsManager adsManager;
    private UiViewModel uiViewModel;
    private UiProvider uiProvider;
    private PlayerCore playerCore;
    private PlayerFacade playerFacade;
    private final PlayerLayout playerLayout;
    /**
     * Shared with many groups, and also used here to reset its playing flag in applyConfig and to
     * start its hide timer in updateLayerVisibility.
     */
    private PlaybackController playbackController;

    private DataStore dataStore;

    private StateHolder stateHolder;

    private EventComponents components;
    private EventComponents auxComponents;

    /**
     * The caller's list is kept, not copied, so adding the control bar in initUiGroups is visible
     * to whoever owns the list.
     */
    private List<JWPlayer.PlayerInitializationListener> initListeners;
    private final PlayerModel playerModel;
    private final SettingsStore settingsStore;
    private SessionManager castSessionManager;
    /**
     * Used to move work onto the main looper: group creation, config application, and the
     * visibility changes that the listeners request.
     */
    Handler mainHandler;
    private MediaRouter mediaRouter;
    private DisplayConfig displayConfig;

    public UiGroupManager(PlayerModel playerModel, UiViewModel uiViewModel, UiProvider uiProvider, EventComponents components, EventComponents auxComponents, PlayerFacade playerFacade, EventBus eventBus, Handler handler, PlaybackController playbackController, ArrayList<JWPlayer.PlayerInitializationListener> initListeners, DisplayConfig displayConfig, MediaRouter mediaRouter, SessionManager castSessionManager, DataStore dataStore, StateHolder stateHolder, PlayerCore playerCore, SettingsStore settingsStore, AudioTracksStore audioTracks, ViewLayer viewLayer, CaptionsPreferences captionsPrefs, PlayerLayout playerLayout, AdsConfig adsConfig, AdsManager adsManager, CastingHost castingHost) {
        this.playerModel = playerModel;
        this.uiViewModel = uiViewModel;
        this.uiProvider = uiProvider;
        this.components = components;
        this.auxComponents = auxComponents;
        this.playerFacade = playerFacade;
        this.eventBus = eventBus;
        this.playerCore = playerCore;
        this.mainHandler = handler;
        this.playbackController = playbackController;
        this.initListeners = initListeners;
        this.castSessionManager = castSessionManager;
        this.dataStore = dataStore;
        this.stateHolder = stateHolder;
        this.settingsStore = settingsStore;
        this.audioTracks = audioTracks;
        this.viewLayer = viewLayer;
        this.captionsPrefs = captionsPrefs;
        this.displayConfig = displayConfig;
        this.mediaRouter = mediaRouter;
        this.adsConfig = adsConfig;
        this.adsManager = adsManager;
        this.castingHost = castingHost;
        this.playerLayout = playerLayout;
        // Group construction must happen on the main thread. When called from another thread, the
        // work is posted, so the constructor returns before groups and initListeners are filled.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initUiGroups();
        } else {
            this.mainHandler.post(this::initUiGroups);
        }
    }

    /**
     * Order of construction matters, because some groups are constructor arguments of others. The
     * controls container must exist before center controls and the control bar. The four submenus
     * must exist before the settings menu. The control bar and center controls must exist before
     * the playlist and casting menu. Listeners resolve their target group only when called, so
     * their target need only be in the map by the time a method is invoked.
     */
    private void initUiGroups() {
        // Created once here and passed only to the control bar.
        UiConstants uiConstants = new UiConstants();
        // The same container instance is later handed to both center controls and the control bar.
        ControlsContainer controlsContainer = new ControlsContainer(this.components.playerEvents, this.viewLayer, this.components.playbackEvents, this.components.adEvents);
        this.groups.put(UiGroup.PLAYER_CONTROLS_CONTAINER, controlsContainer);
        NextUpGroup nextUpGroup = new NextUpGroup(this.components.playerEvents, this.components.playbackEvents, this.components.timeEvents, this.components.playlistEvents, this.playerFacade, this.playerCore, this.playerLayout, this.eventBus, this.uiProvider, this.components.mediaEvents);
        this.groups.put(UiGroup.NEXT_UP, nextUpGroup);
        SideSeekGroup sideSeekGroup = new SideSeekGroup(this.eventBus, this.playbackController, this.components.playerEvents);
        this.groups.put(UiGroup.SIDE_SEEK, sideSeekGroup);
        this.groups.put(UiGroup.ERROR, new ErrorGroup(this.components.errorEvents, this.components.playerEvents, this.components.mediaEvents, this.components.playbackEvents));
        this.groups.put(UiGroup.OVERLAY, new OverlayGroup(this.playerFacade, this.components.mediaEvents, this.components.playbackEvents, this.components.errorEvents, this.components.playerEvents, this.components.adEvents, this.components.viewEvents, this.components.overlayEvents));
        // Each method fetches CASTING_MENU from the map at call time. The casting menu is only put
        // at the end of initUiGroups, so this listener can be created before its target exists.
        CastingListener castingListener = new CastingListener() {
            @Override
            public final void showCastingMenu() {
                // The group is looked up on the calling thread, but its visibility is changed
                // inside a runnable posted to the main handler.
                final BaseUiGroup castingMenu = UiGroupManager.this.groups.get(UiGroup.CASTING_MENU);
                UiGroupManager.this.mainHandler.post(new Runnable() {
                    public final void run() {
                        castingMenu.setUiLayerVisibility(Boolean.TRUE);
                    }
                });
            }

            @Override
            public final LiveData<Boolean> isCastIconVisible() {
                // Relies on the CASTING_MENU entry being a CastingMenuGroup. The same cast is
                // repeated in the next three methods.
                return ((CastingMenuGroup) UiGroupManager.this.groups.get(UiGroup.CASTING_MENU)).isCastIconVisible();
            }

            @Override
            public final LiveData<CastingState> getCastingState() {
                return ((CastingMenuGroup) UiGroupManager.this.groups.get(UiGroup.CASTING_MENU)).getCastingState();
            }

            @Override
            public final LiveData<String> getCurrentlyCastingDeviceName() {
                return ((CastingMenuGroup) UiGroupManager.this.groups.get(UiGroup.CASTING_MENU)).getCurrentlyCastingDeviceName();
            }

            @Override
            public final void disconnect() {
                ((CastingMenuGroup) UiGroupManager.this.groups.get(UiGroup.CASTING_MENU)).disconnect();
            }
        };
        // The same playbackController object fills two separate constructor parameters, and the
        // casting listener is the only route from center controls to the casting menu.
        CenterControlsGroup centerControls = new CenterControlsGroup(this.uiViewModel, this.uiProvider, this.playerFacade, this.eventBus, this.playerCore, this.components.errorEvents, this.components.playerEvents, this.components.mediaEvents, this.components.playbackEvents, this.components.timeEvents, this.components.adEvents, this.components.viewEvents, this.components.overlayEvents, this.playbackController, this.playbackController, controlsContainer, castingListener);
        this.groups.put(UiGroup.CENTER_CONTROLS, centerControls);
        ArrayList nextUpGroups = new ArrayList();
        nextUpGroups.add(nextUpGroup);
        CaptionsSubmenuGroup captionsSubmenu = new CaptionsSubmenuGroup(this.components.captionsEvents, this.components.playbackEvents, this.components.playerEvents, this.playbackController, this.captionsPrefs);
        this.groups.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsSubmenu);
        QualitySubmenuGroup qualitySubmenu = new QualitySubmenuGroup(this.playerModel, this.components.qualityEvents, this.components.playbackEvents, this.components.playerEvents, this.playbackController, this.settingsStore);
        this.groups.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualitySubmenu);
        AudioTracksSubmenuGroup audioTracksSubmenu = new AudioTracksSubmenuGroup(this.components.audioTrackEvents, this.components.playbackEvents, this.components.playerEvents, this.playbackController, this.audioTracks);
        this.groups.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracksSubmenu);
        PlaybackSubmenuGroup playback = new PlaybackSubmenuGroup(this.playerFacade, this.eventBus, this.components.mediaEvents, this.components.playbackEvents, this.components.timeEvents, this.components.playerEvents, this.playbackController);
        this.groups.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playback);
        // Holds only the center controls group, which is passed to the settings menu as its list
        // of related groups.
        ArrayList settingsMenuGroups = new ArrayList();
        settingsMenuGroups.add(centerControls);
        // The submenus built just above are passed in directly, so the settings menu can select
        // among them without using the map.
        SettingsMenuGroup settingsMenu = new SettingsMenuGroup(this.components.playerEvents, this.components.playbackEvents, this.components.viewEvents, qualitySubmenu, captionsSubmenu, audioTracksSubmenu, playback, this.mainHandler, this.eventBus, this.playerFacade.config, settingsMenuGroups, this.playbackController);
        this.groups.put(UiGroup.SETTINGS_MENU, settingsMenu);
        // Visibility changes are posted to the main handler, while isMenuVisible reads the current
        // LiveData value right away on the calling thread.
        SettingsMenuListener settingsMenuListener = new SettingsMenuListener() {
            @Override
            public final void setMenuVisible(final boolean visible) {
                final BaseUiGroup menu = UiGroupManager.this.groups.get(UiGroup.SETTINGS_MENU);
                UiGroupManager.this.mainHandler.post(new Runnable() {
                    public final void run() {
                        menu.setUiLayerVisibility(visible);
                    }
                });
            }

            @Override
            public final boolean isMenuVisible() {
                // getValue is null until the LiveData has been set once, and that case counts as
                // hidden.
                Boolean bool = UiGroupManager.this.groups.get(UiGroup.SETTINGS_MENU).isUiLayerVisible().getValue();
                return bool == null ? false : bool.booleanValue();
            }

            @Override
            public final void showCaptionsSubmenu() {
                // Opening the menu and selecting the captions submenu run in one posted runnable,
                // so the selection always follows the show, on the main thread.
                final BaseUiGroup menu = UiGroupManager.this.groups.get(UiGroup.SETTINGS_MENU);
                UiGroupManager.this.mainHandler.post(new Runnable() {
                    public final void run() {
                        menu.setUiLayerVisibility(Boolean.TRUE);
                        ((SettingsMenuGroup) menu).setSelectedSubmenu(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
                    }
                });
            }

            @Override
            public final void showPlaybackSubmenu() {
                // Same sequence as the captions case, but it selects the playback submenu.
                final BaseUiGroup menu = UiGroupManager.this.groups.get(UiGroup.SETTINGS_MENU);
                UiGroupManager.this.mainHandler.post(new Runnable() {
                    public final void run() {
                        menu.setUiLayerVisibility(Boolean.TRUE);
                        ((SettingsMenuGroup) menu).setSelectedSubmenu(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
                    }
                });
            }
        };
        // Runs on the calling thread with no post. For example, if the current value is true, the
        // playlist is hidden, trackClosed(false, "interaction") is recorded, and false is
        // returned. If the playlist group is absent or its value was never set, nothing changes
        // and false is returned.
        PlaylistToggle playlistToggle = new PlaylistToggle() {
            @Override
            public final boolean togglePlaylistVisibility() {
                PlaylistGroup playlist = (PlaylistGroup) UiGroupManager.this.groups.get(UiGroup.PLAYLIST);
                if (playlist != null) {
                    Boolean bool = playlist.isUiLayerVisible().getValue();
                    if (bool != null) {
                        boolean visible = !bool.booleanValue();
                        playlist.setUiLayerVisibility(visible);
                        if (visible) {
                            playlist.trackOpened("interaction", "interaction");
                        } else {
                            playlist.tracker.trackClosed(false, "interaction");
                        }
                        return visible;
                    }
                }
                return false;
            }
        };
        // Created before the control bar, whose chapters listener reads this entry from the map.
        ChaptersGroup chapters = new ChaptersGroup(this.components.playerEvents, this.components.viewEvents, this.stateHolder, this.displayConfig, this.eventBus);
        this.groups.put(UiGroup.CHAPTERS, chapters);
        // The control bar gets the playlist toggle, the settings listener and the settings menu
        // itself, plus a chapters listener created inline.
        ControlbarGroup controlbar = new ControlbarGroup(this.mainHandler, this.uiViewModel, this.uiProvider, this.playerFacade, this.eventBus, this.playerCore, this.playerLayout, this.components.errorEvents, this.components.mediaEvents, this.components.playbackEvents, this.components.controlbarEvents, this.components.viewEvents, this.components.timeEvents, this.components.captionsEvents, this.components.controlsEvents, this.components.playerEvents, this.viewLayer, this.components.adEvents, playlistToggle, settingsMenuListener, settingsMenu, this.playbackController, this.playbackController, this.displayConfig, controlsContainer, this.dataStore, new ChaptersListener() {
            @Override
            public final LiveData<String> getCurrentChapterTitle() {
                // Each chapters method looks CHAPTERS up on every call and casts the result to
                // ChaptersViewModel before delegating to it.
                return ((ChaptersViewModel) (UiGroupManager.this.groups.containsKey(UiGroup.CHAPTERS) ? UiGroupManager.this.groups.get(UiGroup.CHAPTERS) : null)).getCurrentChapterTitle();
            }

            @Override
            public final LiveData<Boolean> isChapterTitleVisible() {
                return ((ChaptersViewModel) (UiGroupManager.this.groups.containsKey(UiGroup.CHAPTERS) ? UiGroupManager.this.groups.get(UiGroup.CHAPTERS) : null)).isChapterTitleVisible();
            }

            @Override
            public final void showChapterMenu() {
                ((ChaptersViewModel) (UiGroupManager.this.groups.containsKey(UiGroup.CHAPTERS) ? UiGroupManager.this.groups.get(UiGroup.CHAPTERS) : null)).showChapterMenu();
            }

            @Override
            public final LiveData<List<VttCue>> getChapterList() {
                return ((ChaptersViewModel) (UiGroupManager.this.groups.containsKey(UiGroup.CHAPTERS) ? UiGroupManager.this.groups.get(UiGroup.CHAPTERS) : null)).getChapterList();
            }
        }, this.captionsPrefs, uiConstants);
        // Registers the control bar to be notified of player initialization through the shared
        // listener list.
        this.initListeners.add(controlbar);
        this.groups.put(UiGroup.CONTROLBAR, controlbar);
        // The control bar, center controls and next-up group are handed to the playlist group as
        // its related groups.
        ArrayList playlistGroups = new ArrayList();
        playlistGroups.add(controlbar);
        playlistGroups.add(centerControls);
        playlistGroups.add(nextUpGroup);
        this.groups.put(UiGroup.PLAYLIST, new PlaylistGroup(this.playerModel, this.uiProvider, this.components.playerEvents, this.components.playbackEvents, this.components.playlistEvents, this.components.mediaEvents, this.components.viewEvents, this.playerFacade, this.playerCore, this.playerFacade.config, playlistGroups, this.playerLayout, this.eventBus));
        // Only the control bar and center controls are passed to the casting menu.
        ArrayList castingMenuGroups = new ArrayList();
        castingMenuGroups.add(controlbar);
        castingMenuGroups.add(centerControls);
        CastingMenuGroup castingMenu = new CastingMenuGroup(this.components.playerEvents, this.eventBus, this.playerFacade.config, castingMenuGroups, this.playbackController, this.mediaRouter, this.castSessionManager, this.components.mediaEvents, this.castingHost);
        this.groups.put(UiGroup.CASTING_MENU, castingMenu);
        // components.playerEvents is passed for two separate parameters, and a fresh
        // AdsControlHelper is created for this group alone.
        AdsControlGroup adsControl = new AdsControlGroup(this.playerModel, this.components.playerEvents, this.components.adEvents, this.components.viewEvents, this.components.playerEvents, this.adsConfig, this.adsManager, this.playerFacade, new AdsControlHelper());
        this.groups.put(UiGroup.ADS_CONTROL, adsControl);
    }

    /**
     * Every UiGroup value that is not in UiGroupRegistry.uiGroups must have an entry in the map,
     * because get is dereferenced without a check. Registry members are skipped.
     */
    private void applyConfigToGroups(PlayerConfig playerConfig) {
        for (UiGroup uiGroup : UiGroup.values()) {
            if (!UiGroupRegistry.uiGroups.contains(uiGroup)) {
                this.groups.get(uiGroup).applyConfig(playerConfig);
            }
        }
    }

    /**
     * Does nothing while an ad break is active. Otherwise it shows every LayerUiGroup; the control
     * bar is shown only when the UI state is PLAYING, PAUSED or LOADING. For example, in PAUSED
     * all layer groups are shown, including the control bar, and no hide is scheduled. In any
     * other state the control bar is left as it is and the remaining layer groups are shown.
     */
    public final void updateLayerVisibility() {
        if (!this.uiViewModel.adBreakActive) {
            boolean playerActive = false;
            UiState value = this.uiViewModel.uiState.getValue();
            if (value == UiState.PLAYING || value == UiState.PAUSED || value == UiState.LOADING) {
                playerActive = true;
            }
            for (UiGroup next : this.groups.keySet()) {
                BaseUiGroup group = this.groups.get(next);
                // Passes for any group that is not a ControlbarGroup, and for a control bar only
                // when playerActive is true. Only groups that are also LayerUiGroup then have
                // their visibility set.
                if (!(group instanceof ControlbarGroup) || playerActive) {
                    if (group instanceof LayerUiGroup) {
                        ((LayerUiGroup) group).setUiLayerVisibility(Boolean.TRUE);
                    }
                }
            }
            // In the playing state, controls shown here are queued to hide again through the
            // playback controller.
            if (value == UiState.PLAYING) {
                this.playbackController.scheduleHide();
            }
        }
    }

    /**
     * The playing flag is cleared right away on the calling thread. Applying the config to the
     * groups is deferred to the main thread when needed, so for a moment the flag can be reset
     * before the groups have the new config.
     */
    public final void applyConfig(PlayerConfig playerConfig) {
        this.playbackController.playing = false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyConfigToGroups(playerConfig);
        } else {
            this.mainHandler.post(() -> applyConfigToGroups(playerConfig));
        }
    }

    /**
     * Implemented in initUiGroups by an anonymous class that forwards every call to the casting
     * menu group. Center controls receive it.
     */
    public interface CastingListener {
        LiveData<CastingState> getCastingState();

        LiveData<String> getCurrentlyCastingDeviceName();

        LiveData<Boolean> isCastIconVisible();

        void disconnect();

        void showCastingMenu();
    }

    /**
     * Implemented by an anonymous class that forwards to the CHAPTERS group, and passed to the
     * control bar.
     */
    public interface ChaptersListener {
        LiveData<List<VttCue>> getChapterList();

        LiveData<String> getCurrentChapterTitle();

        LiveData<Boolean> isChapterTitleVisible();

        void showChapterMenu();
    }

    /**
     * Its one method flips playlist visibility and returns the new state, or false if nothing was
     * changed.
     */
    public interface PlaylistToggle {
        boolean togglePlaylistVisibility();
    }

    /**
     * Implemented over the SETTINGS_MENU group. The show and set methods post to the main handler,
     * while isMenuVisible returns at once.
     */
    public interface SettingsMenuListener {
        boolean isMenuVisible();

        void setMenuVisible(boolean visible);

        void showCaptionsSubmenu();

        void showPlaybackSubmenu();
    }
}
