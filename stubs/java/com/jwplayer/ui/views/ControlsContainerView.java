// Stand-in for the missing part of the player SDK: the view that holds the player's controls.
package com.jwplayer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jwplayer.ui.GroupController;
import com.jwplayer.ui.GroupRegistry;
import com.jwplayer.ui.components.SettingsMenuView;

public class ControlsContainerView extends FrameLayout implements GroupController {
    private final Layer overlayView = new Layer();
    private final Layer controlbarView = new Layer();
    private final Layer nextUpView = new Layer();
    private final Layer centerControlsView = new Layer();
    private final Layer sideSeekView = new Layer();
    private final Layer errorView = new Layer();
    private final Layer playlistView = new Layer();
    private final Layer castingMenuView = new Layer();
    private final Layer chaptersView = new Layer();
    private final Layer vastView = new Layer();
    private final SettingsMenuView menuView;
    private boolean bound;

    public ControlsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new SettingsMenuView(context);
    }

    public GroupController getOverlayView() {
        return overlayView;
    }

    public GroupController getControlbarView() {
        return controlbarView;
    }

    public GroupController getNextUpView() {
        return nextUpView;
    }

    public GroupController getCenterControlsView() {
        return centerControlsView;
    }

    public GroupController getSideSeekView() {
        return sideSeekView;
    }

    public GroupController getErrorView() {
        return errorView;
    }

    public GroupController getPlaylistView() {
        return playlistView;
    }

    public SettingsMenuView getMenuView() {
        return menuView;
    }

    public GroupController getCastingMenuView() {
        return castingMenuView;
    }

    public GroupController getChaptersView() {
        return chaptersView;
    }

    public GroupController getVastView() {
        return vastView;
    }

    @Override
    public boolean isBound() {
        return bound;
    }

    @Override
    public void bind(GroupRegistry registry) {
        bound = true;
    }

    @Override
    public void unbind() {
        bound = false;
    }

    /** One group's part of the controls, bound while the group is shown. */
    public static class Layer implements GroupController {
        private boolean bound;

        @Override
        public boolean isBound() {
            return bound;
        }

        @Override
        public void bind(GroupRegistry registry) {
            bound = true;
        }

        @Override
        public void unbind() {
            bound = false;
        }
    }
}
