/*
 * Keeps process-wide, lazily created offline-playback objects: one database provider, one HTTP
 * data source factory, one base download directory, and caches plus cache-reading data source
 * factories keyed by a resource subdirectory name. getDataSourceFactory builds on getCache, and
 * getCache builds on getDownloadDirectory and getDatabaseProvider, so callers that pass the same
 * key share one cache instance. Every accessor that touches static state is synchronized on the
 * class, so lazy creation and map updates all run under one lock. Each map holds at most three
 * keys, and adding a fourth distinct key first empties it.
 */
package com.longtailvideo.jwplayer.g.download;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class DownloadCache {

    /**
     * Keyed by subdirectory name; null and the empty string are separate keys, but both resolve to
     * the base "downloads" folder.
     */
    private static final Map<String, Cache> caches = new HashMap<>();
    /**
     * Keyed the same way as caches, and each factory reads from the cache stored under the same
     * key.
     */
    private static final Map<String, DataSource.Factory> dataSourceFactories = new HashMap<>();
    /**
     * Resolved on first use and then reused for the life of the process.
     */
    private static File downloadDirectory;
    private static DataSource.Factory httpDataSourceFactory;
    private static DatabaseProvider databaseProvider;

    /**
     * Creates one provider on the first call, and every SimpleCache built here shares it.
     */
    public synchronized static DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * Returns the stored factory for the key, or builds one that serves reads from that key's
     * cache and sends misses to a DefaultDataSource backed by the shared HTTP factory.
     */
    public synchronized static DataSource.Factory getDataSourceFactory(
            Context context, String resourceDownloadDirectory) {
        DataSource.Factory dataSourceFactory = dataSourceFactories.get(resourceDownloadDirectory);
        if (dataSourceFactory != null) {
            return dataSourceFactory;
        }

        // With three keys stored, a fourth distinct key clears all three before it is added; the
        // dropped factories are not released, only discarded.
        if (dataSourceFactories.keySet().size() == 3) {
            dataSourceFactories.clear();
        }

        // The application context is used so the static objects built below do not hold a
        // shorter-lived context.
        context = context.getApplicationContext();
        DefaultDataSource.Factory upstreamFactory =
                new DefaultDataSource.Factory(context, getHttpDataSourceFactory());
        Cache cache = getCache(context, resourceDownloadDirectory);
        // Misses are fetched upstream but never written back because the sink factory is null, and
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads upstream after a cache read error.
        dataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(upstreamFactory)
                        .setCacheWriteDataSinkFactory(null) // Disable writing.
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        dataSourceFactories.put(resourceDownloadDirectory, dataSourceFactory);
        return dataSourceFactory;
    }

    public synchronized static Cache getCache(Context context, String resourceDownloadDirectory) {
        Cache cache = caches.get(resourceDownloadDirectory);
        if (cache != null) {
            return cache;
        }

        // When the fourth distinct key arrives, each existing cache is released before the map is
        // cleared, so its folder and index are freed before new instances are made.
        if (caches.keySet().size() == 3) {
            for (Cache c : caches.values()) {
                c.release();
            }
            caches.clear();
        }

        // For example, "video1" gives <base>/downloads/video1, and a null or empty key gives
        // <base>/downloads.
        String resourcePath = resourceDownloadDirectory == null || resourceDownloadDirectory.isEmpty() ?
                "" : "/" + resourceDownloadDirectory;
        File cacheDir = new File(getDownloadDirectory(context), "downloads" + resourcePath);
        // NoOpCacheEvictor never evicts, so stored content stays until it is removed explicitly.
        cache = new SimpleCache(
                cacheDir, new NoOpCacheEvictor(), getDatabaseProvider(context));
        caches.put(resourceDownloadDirectory, cache);
        return cache;
    }

    /**
     * Prefers app-specific external storage, and falls back to internal files when
     * getExternalFilesDir returns null because shared storage is unavailable; the first result is
     * then fixed for later calls.
     */
    private synchronized static File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * Creates one HTTP factory on the first call, and every upstream factory built in
     * getDataSourceFactory shares it.
     */
    public synchronized static DataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        }
        return httpDataSourceFactory;
    }

    /**
     * Not synchronized, and builds a new factory on each call; extension renderers are turned off,
     * so only the built-in renderers are used.
     */
    public static RenderersFactory createRenderersFactory(Context context) {
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
    }
}
