/*
 * Holds in one place what group updates need: the controller for each UiGroup, taken from the
 * inflated controls container when the registry is built, the per-group factories, an image
 * loader, the lifecycle owner and the set of groups meant to be visible. GroupUpdater reads
 * visibleGroups and groupControllers from it and passes the whole registry to a controller's bind.
 */
package com.jwplayer.ui;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.components.GroupControllerFactory;
import com.jwplayer.ui.providers.ImageLoader;
import com.jwplayer.ui.views.ControlsContainerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GroupRegistry {
    public final Map<UiGroup, ? extends GroupControllerFactory> groupProviders;
    /**
     * Package-private so GroupUpdater can look up controllers; built once by
     * createGroupControllers and never replaced.
     */
    final Map<UiGroup, GroupController> groupControllers;
    public final ImageLoader providerFactory;
    /**
     * The constructor does not set this, so it is null until assigned; GroupUpdater calls contains
     * on it, so it must be assigned before any group update.
     */
    public Set<UiGroup> visibleGroups;
    public final LifecycleOwner lifecycleOwner;

    public GroupRegistry(ControlsContainerView playerView, Map<UiGroup, ? extends GroupControllerFactory> groupProviders, ImageLoader providerFactory, LifecycleOwner lifecycleOwner) {
        this.groupControllers = createGroupControllers(playerView);
        this.groupProviders = groupProviders;
        this.providerFactory = providerFactory;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Adds one entry for each UiGroup that has a case below; a value without a case gets no entry,
     * and GroupUpdater would then get null for it unless UiGroupRegistry.uiGroups lists it.
     */
    private static Map<UiGroup, GroupController> createGroupControllers(ControlsContainerView playerView) {
        Map<UiGroup, GroupController> controllers = new HashMap();
        UiGroup[] groups = UiGroup.values();

        for(UiGroup group : groups) {
            switch(group) {
                case OVERLAY:
                    controllers.put(group, playerView.getOverlayView());
                    break;
                case CONTROLBAR:
                    controllers.put(group, playerView.getControlbarView());
                    break;
                case NEXT_UP:
                    controllers.put(group, playerView.getNextUpView());
                    break;
                case CENTER_CONTROLS:
                    controllers.put(group, playerView.getCenterControlsView());
                    break;
                case SIDE_SEEK:
                    controllers.put(group, playerView.getSideSeekView());
                    break;
                case ERROR:
                    controllers.put(group, playerView.getErrorView());
                    break;
                case PLAYLIST:
                    controllers.put(group, playerView.getPlaylistView());
                    break;
                case SETTINGS_MENU:
                    controllers.put(group, playerView.getMenuView());
                    break;
                case SETTINGS_QUALITY_SUBMENU:
                    // The four settings submenus are looked up through the menu view rather than
                    // directly on the container.
                    controllers.put(group, playerView.getMenuView().getQualitySubmenuView());
                    break;
                case SETTINGS_AUDIOTRACKS_SUBMENU:
                    controllers.put(group, playerView.getMenuView().getAudiotracksSubmenuView());
                    break;
                case SETTINGS_PLAYBACK_SUBMENU:
                    controllers.put(group, playerView.getMenuView().getPlaybackRatesSubmenuView());
                    break;
                case SETTINGS_CAPTIONS_SUBMENU:
                    controllers.put(group, playerView.getMenuView().getCaptionsSubmenuView());
                    break;
                case PLAYER_CONTROLS_CONTAINER:
                    // The container itself is the controller for this group.
                    controllers.put(group, playerView);
                    break;
                case CASTING_MENU:
                    controllers.put(group, playerView.getCastingMenuView());
                    break;
                case CHAPTERS:
                    controllers.put(group, playerView.getChaptersView());
                    break;
                case ADS_CONTROL:
                    controllers.put(group, playerView.getVastView());
            }
        }

        return controllers;
    }
}
