// Stand-in for the missing part of the player SDK: the shared parts of the download manager, taken from DownloadCache.
package com.longtailvideo.jwplayer.download.engine;

import android.content.Context;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.longtailvideo.jwplayer.g.download.DownloadCache;

public final class DownloadComponents {
    public static DatabaseProvider getDatabaseProvider(Context context) {
        return DownloadCache.getDatabaseProvider(context);
    }

    /** One cache folder per media ID. */
    public static Cache getDownloadCache(Context context, String mediaId) {
        return DownloadCache.getCache(context, mediaId);
    }

    /** The network source downloads and manifests are loaded from. */
    public static DataSource.Factory getDataSourceFactory() {
        return DownloadCache.getHttpDataSourceFactory();
    }

    public static RenderersFactory getRenderersFactory(Context context) {
        return DownloadCache.createRenderersFactory(context);
    }
}
