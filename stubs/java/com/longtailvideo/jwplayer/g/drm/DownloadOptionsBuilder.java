// Stand-in for the missing part of the player SDK: lists the tracks of one type a download can be made with.
package com.longtailvideo.jwplayer.g.drm;

import com.google.android.exoplayer2.Tracks;
import com.jwplayer.pub.api.drm.MediaDownloadOption;
import com.longtailvideo.jwplayer.download.engine.control.TrackOption;

import java.util.ArrayList;
import java.util.List;

public final class DownloadOptionsBuilder {
    /** One option per supported track in the groups of the given type. */
    public List<MediaDownloadOption> getDownloadOptions(Tracks tracks, int trackType) {
        List<MediaDownloadOption> options = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != trackType) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSupported(i)) {
                    options.add(new TrackOption(group.getMediaTrackGroup(), i));
                }
            }
        }
        return options;
    }
}
