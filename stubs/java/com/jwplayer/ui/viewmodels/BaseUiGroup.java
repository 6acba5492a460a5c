// Stand-in for the missing part of the player SDK: the base of the view model of one group of the player UI.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.components.GroupControllerFactory;

public abstract class BaseUiGroup implements GroupControllerFactory {
    /** No value until the group is first shown or hidden. */
    private final MutableLiveData<Boolean> uiLayerVisible = new MutableLiveData<>();

    /** Takes a new player setup. */
    public void applyConfig(PlayerConfig playerConfig) {
    }

    /** Main thread only. */
    public void setUiLayerVisibility(Boolean visible) {
        uiLayerVisible.setValue(visible);
    }

    public LiveData<Boolean> isUiLayerVisible() {
        return uiLayerVisible;
    }
}
