// Stand-in for the missing part of the player SDK: a media provider the web player drives (load, play, seek...).
package com.jwplayer.playback.providers;

import java.util.Locale;

public interface MediaProvider {
    String getProviderId();

    void init(String playlist, String id, int index);

    void setSource(String src, String type, String playlist, float durationSec, boolean preload, float playbackRate);

    void load();

    void play();

    void pause();

    void stop();

    void seek(float sec);

    void setPlaybackRate(float playbackRate);

    void setCurrentQuality(int index);

    void setCurrentAudioTrack(int index);

    void setSubtitlesTrack(int index);

    void setCaptionLocale(Locale locale);

    void mute(boolean muted);

    void volume(float percent);

    boolean isAudioFile();

    long getPositionMs();

    long getDurationMs();

    long getLivePositionMs();

    int getBufferPercentage();

    void stopPositionTimer();

    void destroy();
}
