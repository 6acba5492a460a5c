/*
 * Builds a GroupRegistry that maps each UiGroup to its view from the inflated container and takes
 * its factories from the settings' group map. It refreshes every group, directly on the main
 * thread or by posting to the handler from other threads.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.providers.PicassoImageLoader;
import com.jwplayer.ui.views.ControlsContainerView;

public final class ControlsManager {
    public GroupRegistry controlsGroups;
    public UiGroupManager settings;
    private Handler handler;

    public ControlsManager(ControlsContainerView inflatedViews, Handler handler, UiGroupManager settings, LifecycleOwner lifecycleOwner) {
        this.settings = settings;
        this.handler = handler;
        // Each manager creates its own PicassoImageLoader, which is stored in the registry as
        // providerFactory.
        this.controlsGroups = new GroupRegistry(inflatedViews, settings.groups, new PicassoImageLoader(), lifecycleOwner);
    }

    public final void updateAllGroups() {
        // The loop binds and unbinds views, which Android allows only on the main thread; from
        // other threads the same loop is posted to handler and this call returns before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            UiGroup[] groups = UiGroup.values();

            for(UiGroup group : groups) {
                GroupUpdater.updateGroup(this.controlsGroups, group);
            }
        } else {
            this.handler.post(() -> {
                UiGroup[] allGroups = UiGroup.values();

                for (UiGroup pendingGroup : allGroups) {
                    GroupUpdater.updateGroup(this.controlsGroups, pendingGroup);
                }

            });
        }

    }
}
