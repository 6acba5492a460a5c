// Stand-in for the missing part of the player SDK: the base of a view model for one layer of the player UI.
package com.jwplayer.ui.advertising;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource;

public abstract class UiLayerViewModel {
    private final MutableLiveData<Boolean> uiLayerVisible = new MutableLiveData<>(false);

    public UiLayerViewModel(ControlBarEventSource controlsEvents) {
    }

    /** Takes the player's setup; subclasses subscribe to their events here. */
    public void initialize(PlayerConfig config) {
    }

    /** Subclasses drop their subscriptions here. */
    public void release() {
    }

    public void destroy() {
    }

    public void setUiLayerVisibility(Boolean visible) {
        uiLayerVisible.setValue(visible);
    }
}
