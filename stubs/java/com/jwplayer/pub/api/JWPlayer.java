// Stand-in for the missing part of the player SDK: the player's public interface.
package com.jwplayer.pub.api;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Rational;

import androidx.appcompat.app.ActionBar;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.ExternalMetadata;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.viewmodels.IBaseViewModel;

import java.util.List;
import java.util.Locale;

public interface JWPlayer {
    PlayerConfig getConfig();

    boolean allowsBackgroundAudio();

    void setup(PlayerConfig playerConfig);

    void next();

    void play();

    void pause();

    void stop();

    void seek(double position);

    void setFullscreen(boolean state, boolean lockOrientation);

    void setControls(boolean state);

    void playAd(String... tags);

    void pauseAd(boolean state);

    void setExternalLinkHandler(ExternalLinkHandler externalLinkHandler);

    void openRelatedOverlay();

    void closeRelatedOverlay();

    void playlistItem(int index);

    void setCurrentQuality(int quality);

    void setPlaybackRate(double rate);

    void setCaptionsRendering(boolean show);

    void setCurrentCaptions(int index);

    void setCurrentCaptions(Locale language);

    void setCurrentCaptions(String langCode);

    void setCurrentAudioTrack(int index);

    void setMute();

    void setMute(boolean state);

    void setVolume(int level);

    void setForceControlsVisibility(boolean state);

    void openSharingOverlay();

    void closeSharingOverlay();

    void setAnalyticsListener(AnalyticsListener listener);

    void allowBackgroundAudio(boolean state);

    PlayerState getState();

    double getPosition();

    double getAdPosition();

    double getDuration();

    boolean getFullscreen();

    List<PlaylistItem> getPlaylist();

    int getPlaylistIndex();

    PlaylistItem getPlaylistItem(int index);

    PlaylistItem getPlaylistItem();

    int getBuffer();

    List<QualityLevel> getQualityLevels();

    int getCurrentQuality();

    double getPlaybackRate();

    VisualQualityEvent getVisualQuality();

    List<Caption> getCaptionsList();

    int getCurrentCaptions();

    int getCurrentAudioTrack();

    List<AudioTrack> getAudioTracks();

    boolean getMute();

    int getVolume();

    boolean getControls();

    boolean isControlBarVisible();

    boolean isCaptionsRendering();

    List<ExternalMetadata> getExternalMetadata();

    void setExternalMetadata(List<ExternalMetadata> metadata);

    FriendlyAdObstructions getFriendlyAdObstructions();

    void setFullscreenHandler(FullscreenHandler handler);

    ExoPlayerSettings getExoPlayerSettings();

    IBaseViewModel getViewModelForUiGroup(UiGroup uiGroup);

    void skipAd();

    void openAdClickthrough();

    void setPlaylistItemCallbackListener(VideoPlayerEvents.PlaylistItemCallbackListener listener);

    void removePlaylistItemCallbackListener();

    boolean addListener(EventType eventType, EventListener eventListener);

    boolean addListeners(EventListener eventListener, EventType... events);

    boolean removeListener(EventType eventType, EventListener eventListener);

    void removeAllListeners(EventListener eventListener);

    boolean removeListeners(EventListener eventListener, EventType... events);

    boolean registerActivityForPip(Activity activity, ActionBar actionBar);

    boolean deregisterActivityForPip();

    boolean enterPictureInPictureMode();

    boolean exitPictureInPictureMode();

    boolean isInPictureInPictureMode();

    void onPictureInPictureModeChanged(boolean state, Configuration newConfiguration);

    void setPipOnBackground(boolean backgroundingPip);

    void setPipAspectRatio(Rational pipAspectRatio);

    void setPipSourceRectHint(Rect rect);

    String getVersionCode();

    /** Told once the player object exists. */
    interface PlayerInitializationListener {
        void onPlayerInitialized(JWPlayer player);
    }
}
