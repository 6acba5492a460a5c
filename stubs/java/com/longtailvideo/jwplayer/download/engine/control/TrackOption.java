// Stand-in for the missing part of the player SDK: a download option naming one track of a track group.
package com.longtailvideo.jwplayer.download.engine.control;

import com.google.android.exoplayer2.source.TrackGroup;
import com.jwplayer.pub.api.drm.MediaDownloadOption;

public final class TrackOption implements MediaDownloadOption {
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public TrackOption(TrackGroup trackGroup, int trackIndex) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }
}
