// Stand-in for the missing part of the player SDK: binds the player's controls view to the UI group view models.
package com.jwplayer.ui;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.ui.views.ControlsContainerView;

public class ControlsBinder {
    public final UiControllerRegistry uiGroupManager;
    public final UiControllerRegistry groupSettings;
    private final ControlsContainerView controlsView;
    private final Handler handler;

    public ControlsBinder(ControlsContainerView controlsView, Handler handler, UiControllerRegistry uiGroupManager,
                          LifecycleOwner lifecycleOwner) {
        this.controlsView = controlsView;
        this.handler = handler;
        this.uiGroupManager = uiGroupManager;
        this.groupSettings = uiGroupManager;
    }

    /** Refreshes the groups and shows or hides the controls view to match. */
    public void update() {
        handler.post(() -> {
            uiGroupManager.refresh();
            controlsView.setVisibility(uiGroupManager.controlsContainer.isVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
        });
    }
}
