// Stand-in for the missing part of the player SDK: the settings menu view and its submenus.
package com.jwplayer.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.GroupController;
import com.jwplayer.ui.GroupRegistry;
import com.jwplayer.ui.views.ControlsContainerView;

public class SettingsMenuView extends FrameLayout implements GroupController, AutoHideController.VisibilityListener {
    private final ControlsContainerView.Layer qualitySubmenuView = new ControlsContainerView.Layer();
    private final ControlsContainerView.Layer audiotracksSubmenuView = new ControlsContainerView.Layer();
    private final ControlsContainerView.Layer playbackRatesSubmenuView = new ControlsContainerView.Layer();
    private final ControlsContainerView.Layer captionsSubmenuView = new ControlsContainerView.Layer();
    private boolean bound;

    public SettingsMenuView(Context context) {
        super(context);
    }

    public GroupController getQualitySubmenuView() {
        return qualitySubmenuView;
    }

    public GroupController getAudiotracksSubmenuView() {
        return audiotracksSubmenuView;
    }

    public GroupController getPlaybackRatesSubmenuView() {
        return playbackRatesSubmenuView;
    }

    public GroupController getCaptionsSubmenuView() {
        return captionsSubmenuView;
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

    @Override
    public void onShow() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        setVisibility(View.GONE);
    }
}
