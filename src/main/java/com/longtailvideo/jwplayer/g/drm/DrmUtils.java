/*
 * Static helpers that scan a prepared DownloadHelper for DRM: findDrmFormat returns the first
 * track format carrying DRM init data, and hasDrmData checks whether any scheme entry carries
 * payload. Both callbacks use them to decide whether a license fetch is needed and whether it can
 * proceed.
 */
package com.longtailvideo.jwplayer.g.drm;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public final class DrmUtils {

    /**
     * Looks through all periods, renderers and track groups of the prepared helper.
     *
     * @return The first format that contains DRM information, or null if there is none.
     */
    public static Format findDrmFormat(DownloadHelper downloadHelper) {
        // The helper must already be prepared for getMappedTrackInfo; the search runs period,
        // renderer, group, track, so the first match comes from the earliest period and lowest
        // indices.
        for (int j = 0; j < downloadHelper.getPeriodCount(); j ++) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = downloadHelper.getMappedTrackInfo(j);
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                    TrackGroup trackGroup = trackGroups.get(groupIndex);
                    for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                        Format format = trackGroup.getFormat(trackIndex);
                        // A non-null drmInitData counts here even if none of its schemes has data;
                        // hasDrmData checks that separately.
                        if (format.drmInitData != null) {
                            return format;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * drmInitData must be non-null; for example, entries [no data, data] give true, while zero
     * entries give false.
     */
    public static boolean hasDrmData(DrmInitData drmInitData) {
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            DrmInitData.SchemeData schemeData = drmInitData.get(i);
            if (schemeData.hasData()) {
                return true;
            }
        }
        return false;
    }
}
