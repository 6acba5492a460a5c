// Stand-in for the missing part of the player SDK: the download controller, the MediaDownloader built from the factory's parts.
package com.longtailvideo.jwplayer.download.engine.control;

import android.content.Context;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.longtailvideo.jwplayer.download.engine.serialization.DownloadJsonSerializer;
import com.longtailvideo.jwplayer.download.support.DownloadCallbacks;
import com.longtailvideo.jwplayer.download.support.DownloadStorageAdapter;
import com.longtailvideo.jwplayer.g.download.request.DownloadConfig;
import com.longtailvideo.jwplayer.g.download.task.MediaDownloader;
import com.longtailvideo.jwplayer.g.drm.DownloadOptionsBuilder;
import com.longtailvideo.jwplayer.g.drm.DrmUtils;

public final class DownloadController extends MediaDownloader {
    public final DownloadJsonSerializer jsonSerializer;

    public DownloadController(RenderersFactory renderersFactory, DataSource.Factory dataSourceFactory,
                              DownloadCallbacks callbacks, DownloadJsonSerializer jsonSerializer,
                              DownloadManager downloadManager, PlaylistItemJsonHelper playlistJsonHelper,
                              DownloadStorageAdapter storageAdapter) {
        super(renderersFactory, dataSourceFactory, new DrmUtils(),
                new DownloadConfig(dataSourceFactory, renderersFactory, new DrmUtils()),
                downloadManager, jsonSerializer, new DownloadOptionsBuilder());
        this.jsonSerializer = jsonSerializer;
    }

    /** Asks the download service to remove the download. */
    public static void clearDownload(Context context, String mediaId) {
        removeDownload(context, mediaId);
    }
}
