// Stand-in for the missing part of the player SDK: the captions tracks of one media player and the selected one.
package com.longtailvideo.jwplayer.player.captions;

import com.google.android.exoplayer2.Format;
import com.jwplayer.pub.api.media.captions.Caption;
import com.longtailvideo.jwplayer.captions.CaptionsBridge;
import com.longtailvideo.jwplayer.player.MediaPlayer;
import com.longtailvideo.jwplayer.util.settings.ProviderInfo;

import java.util.ArrayList;
import java.util.List;

public class CaptionTrackManager {
    public final MediaPlayer player;
    public final List<Caption> captions = new ArrayList<>();
    public int selectedIndex = -1;
    public int textTrackIndex = -1;
    public final CaptionsListener captionsListener;
    private final CaptionsBridge captionsBridge;

    public CaptionTrackManager(ProviderInfo providerInfo, MediaPlayer player, CaptionsBridge captionsBridge, String defaultLabel) {
        this.player = player;
        this.captionsBridge = captionsBridge;
        this.captionsListener = (list, index) -> {
            if (captionsBridge != null) {
                captionsBridge.sendCaptionsList(list, index);
            }
        };
    }

    public void selectCaption(int index) {
        selectedIndex = index;
        if (captionsBridge != null) {
            captionsBridge.sendCaptionsChanged(index);
        }
    }

    /** Text tracks found in the media itself; the stand-in keeps only the playlist's tracks. */
    public void addEmbeddedTracks(List<Format> formats) {
    }

    /** Told of the list of captions tracks and the selected index. */
    public interface CaptionsListener {
        void onCaptionsList(List<Caption> captions, int index);
    }
}
