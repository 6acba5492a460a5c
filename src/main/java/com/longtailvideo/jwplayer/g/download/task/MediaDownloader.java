/*
 * Holds the state of one media download: the caller sets mediaItem, downloadHelper and listener,
 * PrepareCallback may store keySetId, and startDownload then builds the request and hands it to
 * DrmDownloadService. The constructor registers this object with the DownloadManager, and state
 * changes are turned into listener callbacks, with a DownloadProgressTimer running while a
 * download is active. Removal is also sent through the service, by request id.
 */
package com.longtailvideo.jwplayer.g.download.task;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableList;
import com.jwplayer.core.serialization.json.PlaylistItemSerializer;
import com.jwplayer.pub.api.drm.DrmDownloadService;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.g.download.request.DownloadConfig;
import com.longtailvideo.jwplayer.g.drm.DownloadOptionsBuilder;
import com.longtailvideo.jwplayer.g.drm.DrmUtils;

import java.nio.charset.StandardCharsets;

public class MediaDownloader implements DownloadManager.Listener {

    // Track types for which download options are offered instead of downloading the entire stream.
    static final ImmutableList<Integer> dialogTrackTypes = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO);
    /**
     * Must be set before any state change arrives, since the failed and completed branches call it
     * without a null check.
     */
    public MediaDownloadResultListener listener;
    public MediaItem mediaItem;
    public DownloadHelper downloadHelper;
    public final DataSource.Factory dataSourceFactory;
    public final RenderersFactory renderersFactory;
    public final PlaylistItemSerializer serializer;
    final DrmUtils drmUtils;
    final DownloadConfig configuration;
    final DownloadOptionsBuilder optionsBuilder;
    /**
     * Offline license key set id, filled in by the key callback in PrepareCallback; it stays null
     * for content without DRM.
     */
    byte[] keySetId;
    private final DownloadManager downloadManager;
    private DownloadProgressTimer progressTimer;
    private boolean downloading;

    public MediaDownloader(RenderersFactory renderersFactory,
                    DataSource.Factory dataSourceFactory, DrmUtils drmUtils,
                    DownloadConfig config, DownloadManager downloadManager,
                    PlaylistItemSerializer serializer, DownloadOptionsBuilder optionsBuilder) {
        this.renderersFactory = renderersFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.drmUtils = drmUtils;
        this.configuration = config;
        this.downloadManager = downloadManager;
        this.serializer = serializer;
        this.optionsBuilder = optionsBuilder;
        // Registration means changes for every download this manager tracks reach this instance;
        // onDownloadChanged does not filter by id.
        downloadManager.addListener(this);
    }

    public void startDownload(Context context) {
        // The media item's tag must be a PlaylistItem, or this cast throws ClassCastException.
        final PlaylistItem tag = (PlaylistItem) mediaItem.localConfiguration.tag;
        // Create and send a new download request.
        DrmDownloadService.sendAddDownload(
                context,
                DrmDownloadService.class,
                downloadHelper
                        .getDownloadRequest(mediaItem.mediaId, serializer.toJson(tag).toString().getBytes(StandardCharsets.UTF_8))
                        .copyWithKeySetId(keySetId),
                /* foreground= */ false);
    }

    /**
     * id is a request id, which is the mediaId that startDownload used.
     */
    public static void removeDownload(Context context, String id) {
        // Send a message to service to remove the download.
        DrmDownloadService.sendRemoveDownload(
                context, DrmDownloadService.class, id, /* foreground= */ false);
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception e) {
        // Every non-active state stops progress reporting, and a failure is passed to the listener.
        // STATE_DOWNLOADING replaces any running timer with a new 500 ms one bound to this
        // download and listener.
        switch (download.state) {
            case Download.STATE_QUEUED:
            case Download.STATE_FAILED:
            case Download.STATE_REMOVING:
            case Download.STATE_RESTARTING:
            case Download.STATE_STOPPED:
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                downloading = false;
                if (download.state == Download.STATE_FAILED) {
                    // Only STATE_FAILED reports the exception; the other inactive states only stop
                    // progress reporting.
                    listener.onMediaDownloadFailed(e);
                }
                break;
            case Download.STATE_DOWNLOADING:
                downloading = true;
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                // The new timer is tied to this Download object and the current listener.
                progressTimer = new DownloadProgressTimer(download, listener);
                progressTimer.start();
                break;
            case Download.STATE_COMPLETED:
                // Sends 100 before the completion callback, since the last timer tick may have
                // reported a lower value.
                listener.onDownloadUpdate(100f);
                listener.onDownloadComplete(download.request.id);
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                downloading = false;
        }
    }
}
