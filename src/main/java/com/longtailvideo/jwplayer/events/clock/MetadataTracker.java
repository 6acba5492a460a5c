/*
 * Turns ExoPlayer metadata and track changes into player-level metadata. Timed metadata entries
 * are split into ID3 frames and EMSG event messages, and each group becomes a cue for the
 * CueDispatcher. EMSG messages are also forwarded to the EventMessageHolder, while ID3 frames also
 * go out as a MetaEvent. On track changes, the selected video and audio formats are merged into
 * one cumulative Metadata snapshot, which is serialized to JSON and sent to the MetadataSink under
 * a fixed key.
 */
package com.longtailvideo.jwplayer.events.clock;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.video.VideoSize;
import com.jwplayer.core.parsing.json.MetadataJsonSerializer;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.media.meta.EMSGMetadataCue;
import com.jwplayer.pub.api.media.meta.ID3MetadataCue;
import com.jwplayer.pub.api.media.meta.Metadata;
import com.longtailvideo.jwplayer.metadata.cues.CueDispatcher;
import com.longtailvideo.jwplayer.metadata.tracking.EventMessageHolder;
import com.longtailvideo.jwplayer.events.MetadataSink;
import com.longtailvideo.jwplayer.events.base.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.listeners.PlayerListener;
import com.longtailvideo.jwplayer.listeners.TrackListener;
import com.longtailvideo.jwplayer.player.PlayerTracks;

import java.util.ArrayList;
import java.util.List;

public final class MetadataTracker implements PlayerListener, TrackListener {
    private final MetadataSink metadataSink;
    private final EventDispatcher eventDispatcher;
    private final String metadataKey;
    private EventMessageHolder emsgListener;
    private final PlayerTracks player;
    private final CueDispatcher cueDispatcher;
    /**
     * Cumulative snapshot: each track change builds on it, so audio fields survive a video update
     * and the reverse. It stays null until the first qualifying track change.
     */
    private Metadata metadata;
    private JWPlayer jwPlayer;

    public MetadataTracker(
            PlayerTracks player,
            MetadataSink metadataSink,
            EventDispatcher eventDispatcher,
            EventMessageHolder emsgListener,
            String metadataKey,
            JWPlayer jwPlayer,
            CueDispatcher cueDispatcher) {
        this.player = player;
        this.metadataSink = metadataSink;
        this.eventDispatcher = eventDispatcher;
        this.metadataKey = metadataKey;
        this.emsgListener = emsgListener;
        this.jwPlayer = jwPlayer;
        this.cueDispatcher = cueDispatcher;
    }

    /**
     * Replaces the snapshot and pushes its full JSON to the sink each time, not just the changed
     * fields.
     */
    private void saveMetadata(Metadata.Builder newMetadata) {
        this.metadata = newMetadata.build();
        this.metadataSink.sendMetadata(this.metadataKey, (new MetadataJsonSerializer()).toJson(this.metadata).toString());
    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        // A null or empty metadata object is ignored.
        if (metadata != null && metadata.length() != 0) {
            List<Id3Frame> id3Frames = new ArrayList<>();
            List<EventMessage> eventMessages = new ArrayList<>();

            for (int i = 0; i < metadata.length(); ++i) {
                com.google.android.exoplayer2.metadata.Metadata.Entry tag = metadata.get(i);
                // Entries of any other type are dropped.
                if (tag instanceof Id3Frame) {
                    id3Frames.add((Id3Frame) tag);
                } else if (tag instanceof EventMessage) {
                    eventMessages.add((EventMessage) tag);
                }
            }
            // All event messages from one metadata object travel as a single cue, dispatched
            // before the holder receives them.
            if (eventMessages.size() > 0) {
                this.cueDispatcher.dispatchCue(new EMSGMetadataCue(eventMessages));
                this.emsgListener.onEventMessages(eventMessages);
            }

            if (id3Frames.size() > 0) {
                ID3MetadataCue turboMetadata = new ID3MetadataCue(id3Frames);
                this.cueDispatcher.dispatchCue(turboMetadata);
                // ID3 data goes out in a MetaEvent built from a fresh Metadata and is not merged
                // into the saved snapshot.
                Metadata.Builder builder = new Metadata.Builder().id3Metadata(id3Frames);
                Metadata id3Metadata = builder.build();
                MetaEvent printable = new MetaEvent(jwPlayer, id3Metadata);
                eventDispatcher.dispatchEvent(printable);
            }
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean afr, int extrnalColor) {
    }

    @Override
    public final void onTracksChanged() {
        // Group 0 is read for the video fields here, and group 1 below for the audio fields.
        List<Format> formats = this.player.getFormats(0);
        int selectedIndex = this.player.getSelectedTrackIndex(0);
        Format trackFormat;
        // At least two formats are required, so a single-format group never updates the snapshot.
        // Example: with three video formats and index 2 selected, the third format's bitrate,
        // frame rate, size, ID and MIME type are stored.
        if (formats.size() > 1 && selectedIndex >= 0) {
            trackFormat = formats.get(selectedIndex);
            Metadata.Builder newMetadata = this.metadata == null ? new Metadata.Builder() : new Metadata.Builder(this.metadata);
            this.saveMetadata(newMetadata
                    .videoBitrate(trackFormat.bitrate)
                    .frameRate(trackFormat.frameRate)
                    .height(trackFormat.height)
                    .width(trackFormat.width)
                    .videoId(trackFormat.id)
                    .videoMimeType(trackFormat.sampleMimeType));
        }

        formats = this.player.getFormats(1);
        selectedIndex = this.player.getSelectedTrackIndex(1);
        // As in the video branch, a negative index (no audio track selected) leaves the snapshot
        // untouched.
        if (formats.size() > 1 && selectedIndex >= 0) {
            trackFormat = formats.get(selectedIndex);
            // Building on the saved snapshot keeps any video fields just written above, so one
            // call can send two updates, the second holding both.
            Metadata.Builder newMetadata = this.metadata == null ? new Metadata.Builder() : new Metadata.Builder(this.metadata);
            this.saveMetadata(newMetadata
                    .audioChannels(trackFormat.channelCount)
                    .audioSamplingRate(trackFormat.sampleRate)
                    .audioBitrate(trackFormat.bitrate)
                    .language(trackFormat.language)
                    .audioMimeType(trackFormat.sampleMimeType));
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onPlayerError(Exception e) {
    }
}
