// Stand-in for the missing part of the player SDK: the view model of the cast menu and cast icon.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.common.EventBus;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.PlaybackController;
import com.jwplayer.ui.state.CastingState;
import com.longtailvideo.jwplayer.core.CastingHost;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

import java.util.List;

public class CastingMenuGroup extends BaseUiGroup {
    private final SessionManager sessionManager;
    private final MutableLiveData<Boolean> castIconVisible;
    private final MutableLiveData<CastingState> castingState = new MutableLiveData<>();
    private final MutableLiveData<String> deviceName = new MutableLiveData<>();

    /** mediaRouter and sessionManager are null when casting is not available. */
    public CastingMenuGroup(PlayerEventSource playerEvents,
                            EventBus eventBus,
                            PlayerConfig config,
                            List<BaseUiGroup> otherGroups,
                            PlaybackController playbackController,
                            MediaRouter mediaRouter,
                            SessionManager sessionManager,
                            EventListenerHub mediaEvents,
                            CastingHost castingHost) {
        this.sessionManager = sessionManager;
        castIconVisible = new MutableLiveData<>(sessionManager != null);
    }

    public LiveData<Boolean> isCastIconVisible() {
        return castIconVisible;
    }

    public LiveData<CastingState> getCastingState() {
        return castingState;
    }

    public LiveData<String> getCurrentlyCastingDeviceName() {
        return deviceName;
    }

    /** Ends the current cast session, if any. */
    public void disconnect() {
        if (sessionManager != null) {
            sessionManager.endCurrentSession(true);
        }
    }
}
