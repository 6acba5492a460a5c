// Stand-in for the missing part of the player SDK: takes what a media provider reports, keyed by provider id.
package com.longtailvideo.jwplayer.events;

public interface ProviderEventSink extends MetadataSink {
    void onStateChanged(String providerId, ProviderState state);

    void onReady(String providerId);

    void onPlayerAttached(String providerId);

    void onSeekRange(String providerId, long start, long end);

    void onSeekStarted(String providerId);

    void onSeeked(String providerId, double position);

    void onError(String providerId, String key, int code, int detailedErrorId);

    void onPlaybackRateChanged(String providerId, float rate);

    void onVolumeChanged(String providerId, float volume);
}
