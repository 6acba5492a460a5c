/*
 * Contract for the state and input handling behind the VAST ad controls. As a listener for ad
 * break, impression, meta, pause, play and time events and for controls and fullscreen changes, an
 * implementation turns those events into the values it exposes.
 */
package com.jwplayer.pub.ui.viewmodels;

import androidx.lifecycle.LiveData;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public interface VastAdsViewModel extends AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener,
        AdvertisingEvents.OnAdImpressionListener,
        AdvertisingEvents.OnAdMetaListener,
        AdvertisingEvents.OnAdPauseListener,
        AdvertisingEvents.OnAdPlayListener,
        AdvertisingEvents.OnAdTimeListener,
        VideoPlayerEvents.OnControlsListener,
        VideoPlayerEvents.OnFullscreenListener {
    /**
     * Only this and isAdPlaying are plain booleans read on demand; every other value is LiveData a
     * view can observe.
     */
    boolean isAdsControlsDisplayed();

    boolean isAdPlaying();

    LiveData<Boolean> isSkipButtonVisible();

    LiveData<Boolean> isPipIconVisible();

    LiveData<Boolean> getPlayButtonStatus();

    LiveData<Boolean> isFullscreen();

    LiveData<Boolean> isUIPaused();

    LiveData<String> getAdMessage();

    LiveData<String> getAdPodMessage();

    LiveData<Double> getAdDuration();

    LiveData<Double> getCurrentAdPosition();

    LiveData<Integer> getSkipOffSet();

    LiveData<String> getSkipMessage();

    LiveData<Double> getSeekBarPosition();

    LiveData<Double> getSeekBarDuration();

    LiveData<String> getCombinedAdMessage();

    LiveData<String> getNoCombinedAdMessage();

    LiveData<String> getSkipButtonLabel();

    LiveData<String> getClickthroughUrl();

    LiveData<Boolean> getSkipButtonAdEnabled();

    LiveData<String> getLoadingMessage();

    /**
     * These callbacks carry the user's clicks from the view back to the model; onFullscreenClicked
     * also takes a boolean flag.
     */
    void onAdViewClicked();

    void onFullscreenClicked(boolean fullscreen);

    void onSkipClicked();

    void onPlayClicked();

    void onPausedClicked();

    void onPipClicked();
}
