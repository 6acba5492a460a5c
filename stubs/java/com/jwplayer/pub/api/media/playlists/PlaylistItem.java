// Stand-in for the missing part of the player SDK: one playlist entry (title, media id, file, DRM settings).
package com.jwplayer.pub.api.media.playlists;

import com.jwplayer.pub.api.configuration.DrmConfig;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import com.jwplayer.pub.api.media.captions.Caption;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItem {
    private final String title;
    private final String mediaId;
    private final String file;
    private final DrmConfig drmConfig;
    private final List<Caption> tracks;
    private final ImaDaiSettings imaDaiSettings;

    private PlaylistItem(Builder builder) {
        title = builder.title;
        mediaId = builder.mediaId;
        file = builder.file;
        drmConfig = builder.drmConfig;
        tracks = builder.tracks;
        imaDaiSettings = builder.imaDaiSettings;
    }

    public String getTitle() {
        return title;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getFile() {
        return file;
    }

    public DrmConfig getDrmConfig() {
        return drmConfig;
    }

    /** The item's text tracks; empty when it has none. */
    public List<Caption> getTracks() {
        return tracks;
    }

    public ImaDaiSettings getImaDaiSettings() {
        return imaDaiSettings;
    }

    public static class Builder {
        private String title;
        private String mediaId;
        private String file;
        private DrmConfig drmConfig;
        private List<Caption> tracks = new ArrayList<>();
        private ImaDaiSettings imaDaiSettings;

        public Builder() {
        }

        /** Starts from the given item's values. */
        public Builder(PlaylistItem item) {
            title = item.title;
            mediaId = item.mediaId;
            file = item.file;
            drmConfig = item.drmConfig;
            tracks = item.tracks;
            imaDaiSettings = item.imaDaiSettings;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder drmConfig(DrmConfig drmConfig) {
            this.drmConfig = drmConfig;
            return this;
        }

        public Builder tracks(List<Caption> tracks) {
            this.tracks = tracks;
            return this;
        }

        public Builder imaDaiSettings(ImaDaiSettings imaDaiSettings) {
            this.imaDaiSettings = imaDaiSettings;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
