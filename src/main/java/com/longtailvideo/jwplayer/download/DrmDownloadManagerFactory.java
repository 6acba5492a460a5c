/*
 * Hands out one DownloadManagerImpl per media ID, caching them in a static map and building the
 * whole download stack on a miss. Each stack gets its own ExoPlayer DownloadManager, with a cache
 * chosen by media ID and a six-thread executor. The serializer and controller share one
 * DownloadCallbacks, and the notifier, controller and registry share one DownloadManager. Once the
 * cache grows past three entries it is emptied rather than trimmed.
 */
package com.longtailvideo.jwplayer.download;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.core.parsing.json.PlaylistItemJsonHelperProvider;
import com.jwplayer.pub.api.drm.DrmDownloadManager;
import com.jwplayer.pub.api.drm.DrmDownloadService;
import com.jwplayer.pub.api.drm.DrmNotificationUtil;
import com.longtailvideo.jwplayer.download.support.DownloadCallbacks;
import com.longtailvideo.jwplayer.download.support.DownloadStorageAdapter;
import com.longtailvideo.jwplayer.download.engine.DownloadComponents;
import com.longtailvideo.jwplayer.download.engine.DownloadRegistry;
import com.longtailvideo.jwplayer.download.engine.serialization.DownloadJsonSerializer;
import com.longtailvideo.jwplayer.download.engine.control.DownloadController;
import com.longtailvideo.jwplayer.download.notification.DownloadNotifier;
import com.longtailvideo.jwplayer.utils.storage.AndroidStorageProvider;
import com.longtailvideo.jwplayer.utils.storage.StorageProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

public final class DrmDownloadManagerFactory {
    /**
     * Keyed by media ID. It holds at most four entries, because the size check runs before each
     * insert.
     */
    private static Map<String, DownloadManagerImpl> managers = new HashMap();

    /**
     * Synchronized on the class, so lookups, eviction and insertion by different callers never
     * interleave. A null or empty media ID returns null.
     */
    public static synchronized DrmDownloadManager getDownloadManager(Context context, String mediaId) {
        if (mediaId != null && !mediaId.isEmpty()) {
            DownloadManagerImpl drmDownloadManager = managers.get(mediaId);
            if (drmDownloadManager != null) {
                return drmDownloadManager;
            } else {
                // When too many managers are cached, release all of them and start over
                if (managers.size() > 3) {
                    Iterator<DownloadManagerImpl> managerIterator = managers.values().iterator();

                    while (managerIterator.hasNext()) {
                        DownloadManagerImpl manager = managerIterator.next();
                        manager.downloadRegistry.downloadManager.release();
                    }

                    managers.clear();
                }

                // One callbacks object is shared by the serializer and the controller built below.
                DownloadCallbacks downloadCallbacks = new DownloadCallbacks();
                StorageProvider storageProvider = new AndroidStorageProvider(context);
                PlaylistItemJsonHelper playlistJsonHelper = PlaylistItemJsonHelperProvider.providePlaylistItemJsonHelperInstance();
                DownloadManager manager = new DownloadManager(
                        context,
                        DownloadComponents.getDatabaseProvider(context),
                        DownloadComponents.getDownloadCache(context, mediaId),
                        DownloadComponents.getDataSourceFactory(),
                        Executors.newFixedThreadPool(6));
                DownloadJsonSerializer jsonSerializer =
                        new DownloadJsonSerializer(
                                DownloadComponents.getDataSourceFactory(), DownloadComponents.getRenderersFactory(context), downloadCallbacks);
                DownloadNotifier notifier = new DownloadNotifier(
                        context.getApplicationContext(),
                        new DownloadNotificationHelper(context.getApplicationContext(), DrmNotificationUtil.getChannelId()),
                        manager
                );
                DownloadController downloadController = new DownloadController(
                        DownloadComponents.getRenderersFactory(context),
                        DownloadComponents.getDataSourceFactory(),
                        downloadCallbacks,
                        jsonSerializer,
                        manager,
                        playlistJsonHelper,
                        new DownloadStorageAdapter(storageProvider.getStorage())
                );
                // The same ExoPlayer manager goes into the notifier, controller and registry, so
                // all three work on one download queue.
                drmDownloadManager = new DownloadManagerImpl(
                        jsonSerializer,
                        downloadController,
                        new DownloadRegistry(manager),
                        playlistJsonHelper,
                        context,
                        notifier);
                managers.put(mediaId, drmDownloadManager);
                // Only a newly built manager sets the service's media ID here; a cache hit returns
                // without it, and prepareMediaDownload sets it later.
                DrmDownloadService.setMediaId(mediaId);
                return drmDownloadManager;
            }
        } else {
            return null;
        }
    }
}
