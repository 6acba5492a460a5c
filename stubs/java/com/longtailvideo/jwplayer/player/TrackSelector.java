// Stand-in for the missing part of the player SDK: the video, audio and text track choice of one media player.
package com.longtailvideo.jwplayer.player;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.events.ProviderEventSink;
import com.longtailvideo.jwplayer.player.captions.CaptionTrackManager;
import com.longtailvideo.jwplayer.util.settings.ProviderInfo;

import java.util.ArrayList;
import java.util.List;

public class TrackSelector {
    public MediaPlayer player;
    public final CaptionTrackManager captionTrackManager;
    public boolean initialized;
    public int audioTrackIndex;
    public QualityListener qualityListener;
    public List<QualityLevel> qualityLevels = new ArrayList<>();
    private List<Format> videoFormats = new ArrayList<>();
    private List<Format> audioFormats = new ArrayList<>();

    public TrackSelector(MediaPlayer player, ProviderEventSink eventSink, String providerId, CaptionTrackManager captionTrackManager,
                         ProviderInfo providerInfo, Handler handler) {
        this.player = player;
        this.captionTrackManager = captionTrackManager;
    }

    public void setVideoFormats(List<Format> formats) {
        videoFormats = formats;
    }

    public void setAudioFormats(List<Format> formats) {
        audioFormats = formats;
    }

    public void selectTrack(int trackType, int index) {
        if (player != null) {
            player.selectTrack(trackType, index);
        }
    }

    /** The quality level shown for a format; null, since no levels are built from the formats here. */
    public QualityLevel getQualityLevel(Format format) {
        return null;
    }

    /** Told when the quality being played changes. */
    public interface QualityListener {
        void onQualityChanged(List<QualityLevel> levels, boolean auto, QualityLevel level, String reason);
    }
}
