// Stand-in for the missing part of the player SDK: a snapshot of stream metadata (tracks, ID3 frames).
package com.jwplayer.pub.api.media.meta;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import java.util.List;

public class Metadata {
    public final List<Id3Frame> id3Metadata;
    public final int videoBitrate;
    public final float frameRate;
    public final int height;
    public final int width;
    public final String videoId;
    public final String videoMimeType;
    public final int audioChannels;
    public final int audioSamplingRate;
    public final int audioBitrate;
    public final String language;
    public final String audioMimeType;

    private Metadata(Builder b) {
        id3Metadata = b.id3Metadata;
        videoBitrate = b.videoBitrate;
        frameRate = b.frameRate;
        height = b.height;
        width = b.width;
        videoId = b.videoId;
        videoMimeType = b.videoMimeType;
        audioChannels = b.audioChannels;
        audioSamplingRate = b.audioSamplingRate;
        audioBitrate = b.audioBitrate;
        language = b.language;
        audioMimeType = b.audioMimeType;
    }

    public static class Builder {
        private List<Id3Frame> id3Metadata;
        private int videoBitrate;
        private float frameRate;
        private int height;
        private int width;
        private String videoId;
        private String videoMimeType;
        private int audioChannels;
        private int audioSamplingRate;
        private int audioBitrate;
        private String language;
        private String audioMimeType;

        public Builder() {
        }

        /** Starts from the values of an earlier snapshot. */
        public Builder(Metadata m) {
            id3Metadata = m.id3Metadata;
            videoBitrate = m.videoBitrate;
            frameRate = m.frameRate;
            height = m.height;
            width = m.width;
            videoId = m.videoId;
            videoMimeType = m.videoMimeType;
            audioChannels = m.audioChannels;
            audioSamplingRate = m.audioSamplingRate;
            audioBitrate = m.audioBitrate;
            language = m.language;
            audioMimeType = m.audioMimeType;
        }

        public Builder id3Metadata(List<Id3Frame> id3Metadata) {
            this.id3Metadata = id3Metadata;
            return this;
        }

        public Builder videoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Builder frameRate(float frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder videoMimeType(String videoMimeType) {
            this.videoMimeType = videoMimeType;
            return this;
        }

        public Builder audioChannels(int audioChannels) {
            this.audioChannels = audioChannels;
            return this;
        }

        public Builder audioSamplingRate(int audioSamplingRate) {
            this.audioSamplingRate = audioSamplingRate;
            return this;
        }

        public Builder audioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        public Builder language(String language) {
            this.language = language;
            return this;
        }

        public Builder audioMimeType(String audioMimeType) {
            this.audioMimeType = audioMimeType;
            return this;
        }

        public Metadata build() {
            return new Metadata(this);
        }
    }
}
