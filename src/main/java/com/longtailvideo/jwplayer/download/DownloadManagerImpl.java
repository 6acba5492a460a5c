/*
 * Implements the public offline-download API on top of an ExoPlayer download stack. A registry of
 * known downloads answers status and lookup queries, and a shared DownloadController holds the
 * state of the download being prepared. prepareMediaDownload must run first, because it fills in
 * the controller's media item, listener and DownloadHelper, which downloadMedia reads.
 * downloadMedia stores the playlist item as JSON inside the request data, and
 * getDownloadedPlaylistItem later decodes that same data to rebuild the item with its offline key
 * set ID. Each preparation overwrites the controller's fields, so only one is held at a time.
 */
package com.longtailvideo.jwplayer.download;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.pub.api.configuration.DrmConfig;
import com.jwplayer.pub.api.drm.DrmDownloadManager;
import com.jwplayer.pub.api.drm.DrmDownloadService;
import com.jwplayer.pub.api.drm.MediaDownloadOption;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.download.engine.DownloadRegistry;
import com.longtailvideo.jwplayer.download.engine.control.DownloadController;
import com.longtailvideo.jwplayer.g.download.task.PrepareCallback;
import com.longtailvideo.jwplayer.download.engine.control.TrackOption;
import com.longtailvideo.jwplayer.download.engine.serialization.DownloadJsonSerializer;
import com.longtailvideo.jwplayer.download.notification.DownloadNotifier;
import com.longtailvideo.jwplayer.media.MediaItemConverter;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.json.JSONException;

public final class DownloadManagerImpl implements DrmDownloadManager {
    private final DownloadController downloadController;
    /**
     * Public so the factory can release the underlying ExoPlayer manager when it evicts cached
     * instances.
     */
    public final DownloadRegistry downloadRegistry;
    private final PlaylistItemJsonHelper playlistJsonHelper;
    private final DownloadJsonSerializer jsonSerializer;
    private Context context;
    public final DownloadNotifier notifier;

    public DownloadManagerImpl(
            DownloadJsonSerializer jsonSerializer,
            DownloadController downloadController,
            DownloadRegistry downloadRegistry,
            PlaylistItemJsonHelper playlistJsonHelper,
            Context applicationContext,
            DownloadNotifier notifier) {
        this.jsonSerializer = jsonSerializer;
        this.downloadController = downloadController;
        this.downloadRegistry = downloadRegistry;
        this.playlistJsonHelper = playlistJsonHelper;
        context = applicationContext;
        this.notifier = notifier;
    }

    @Override
    public final boolean isDownloaded(String mediaId) {
        Download download = this.downloadRegistry.downloads.get(mediaId);
        // A failed download is treated as not downloaded here and in getDownloadedPlaylistItem.
        return download != null && download.state != Download.STATE_FAILED;
    }

    @Override
    public final Set<String> getAllDownloads() {
        // Unlike isDownloaded, this includes media IDs whose download failed.
        return this.downloadRegistry.downloads.keySet();
    }

    @Override
    public final PlaylistItem getDownloadedPlaylistItem(String mediaId) {
        Download download = this.downloadRegistry.downloads.get(mediaId);
        // Null covers both an unknown media ID and a failed download.
        DownloadRequest request = download != null && download.state != Download.STATE_FAILED ? download.request : null;
        if (request == null) {
            return null;
        } else {
            // The request data holds the UTF-8 JSON written by downloadMedia, so decoding with the
            // same charset restores the playlist item text.
            String requestJson = new String(request.data, StandardCharsets.UTF_8);

            try {
                PlaylistItem pi = this.playlistJsonHelper.parsePlaylistItemJson(requestJson);
                // Only the DRM key set ID is replaced, taken from the stored request; every other
                // DRM and item field comes from the parsed JSON.
                DrmConfig drmConfig = new DrmConfig.Builder(pi.getDrmConfig())
                        .keySetId(request.keySetId).build();
                return new PlaylistItem.Builder(pi)
                        .drmConfig(drmConfig).build();
            } catch (JSONException e) {
                // A malformed stored payload yields null, the same result as an unknown media ID.
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public final void prepareMediaDownload(Context context, PlaylistItem playlistItem, MediaDownloadResultListener listener) {
        // The service is given the media ID before it is started.
        DrmDownloadService.setMediaId(playlistItem.getMediaId());

        try {
            DrmDownloadService.start(context, DrmDownloadService.class);
        } catch (IllegalStateException e) {
            DrmDownloadService.startForeground(context, DrmDownloadService.class);
        }

        MediaItem mediaItem = MediaItemConverter.toMediaItem(playlistItem);

        // These writes replace any earlier preparation on the shared controller, so a second call
        // before downloadMedia discards the first media item and listener.
        DownloadController controller = this.downloadController;
        controller.mediaItem = mediaItem;
        controller.listener = listener;
        controller.downloadHelper = DownloadHelper.forMediaItem(
                context, controller.mediaItem, controller.renderersFactory, controller.dataSourceFactory);
        // Preparation is asynchronous and its result goes to PrepareCallback together with the
        // listener, so downloadMedia depends on this having completed.
        controller.downloadHelper.prepare(new PrepareCallback(controller, context, listener));
    }

    @Override
    public final void downloadMedia(Context context, MediaDownloadOption firstOption, MediaDownloadOption secondOption) {
        DownloadController controller = this.downloadController;
        // Both options are required; if either is null, nothing is selected and no download
        // starts. Each must be a TrackOption, or the casts throw ClassCastException.
        if (firstOption != null && secondOption != null) {
            TrackOption first = (TrackOption) firstOption;
            TrackOption second = (TrackOption) secondOption;

            TrackSelectionParameters.Builder builder = DownloadHelper.getDefaultTrackSelectorParameters(context)
                    .buildUpon();
            // Audio and video are enabled and their old overrides cleared, so only the two chosen
            // tracks are selected.
            builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false);
            builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false);
            builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO);
            builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO);
            builder.addOverride(new TrackSelectionOverride(first.trackGroup, first.trackIndex));
            builder.addOverride(new TrackSelectionOverride(second.trackGroup, second.trackIndex));
            TrackSelectionParameters trackSelectorParametersWithOverride = builder.build();

            // The same parameters replace the selection in every period. Example: with 2 periods,
            // periods 0 and 1 are each cleared and then given the two overrides.
            for (int i = 0; i < controller.downloadHelper.getPeriodCount(); ++i) {
                controller.downloadHelper.clearTrackSelections(i);
                controller.downloadHelper.addTrackSelection(i, trackSelectorParametersWithOverride);
            }

            // The cast expects the media item's tag to hold the PlaylistItem it was converted
            // from.
            PlaylistItem playlistItem = (PlaylistItem) controller.mediaItem.localConfiguration.tag;
            // This JSON becomes the request data that getDownloadedPlaylistItem decodes later.
            byte[] data = controller.jsonSerializer
                    .toJson(playlistItem)
                    .toString()
                    .getBytes(StandardCharsets.UTF_8);
            DownloadRequest downloadRequest =
                    controller.downloadHelper.getDownloadRequest(controller.mediaItem.mediaId, data);
            // If the request has no stream keys, the method stops here without starting the
            // download.
            if (!downloadRequest.streamKeys.isEmpty()) {
                controller.startDownload(context);
            }

        }
    }

    @Override
    public final void removeDownload(Context context, String mediaId) {
        // Controller-side state for the media ID is cleared first; then the ExoPlayer manager
        // removes the download.
        DownloadController.clearDownload(context, mediaId);
        this.downloadRegistry.downloadManager.removeDownload(mediaId);
    }
}
