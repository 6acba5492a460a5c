// Stand-in for the missing part of the player SDK: the state the player UI shows, and whether an ad break is on.
package com.jwplayer.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiState;

public class UiViewModel {
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>();
    public boolean adBreakActive;
}
