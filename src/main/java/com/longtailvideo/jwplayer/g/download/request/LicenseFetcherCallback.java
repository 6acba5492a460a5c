/*
 * Second-stage DownloadHelper callback: once the helper is prepared, it finds the format that
 * carries DRM data and starts a LicenseFetchTask with the config's DRM configuration, data source
 * factory and key callback. Each failure path (no DRM format, no scheme payload, a prepare error)
 * ends in config.callback.onKeyError, so the callback must be set on the config before prepare is
 * called.
 */
package com.longtailvideo.jwplayer.g.download.request;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Log;
import com.longtailvideo.jwplayer.g.drm.DrmUtils;

import java.io.IOException;

public final class LicenseFetcherCallback implements DownloadHelper.Callback {

    final DownloadConfig config;

    public LicenseFetcherCallback(DownloadConfig config) {
        this.config = config;
    }

    @Override
    public void onPrepared(DownloadHelper helper) {
        // Fetch content keys.
        Format format = DrmUtils.findDrmFormat(helper);
        // Null means no track in any period carries drmInitData.
        if (format == null) {
            Log.e("LicenseFetcher", "No DRM init data found");
            config.callback.onKeyError(new UnsupportedOperationException("No DRM init data found"));
            return;
        }
        // Passes only when at least one scheme entry carries payload data; entries without data
        // lead to the error branch below.
        if (DrmUtils.hasDrmData(format.drmInitData)) {
            // Requires mediaItem to have a local configuration with a DRM configuration; the task
            // is stored on the config before it runs.
            config.downloadTask = new LicenseFetchTask(format, config.mediaItem.localConfiguration.drmConfiguration, config.dataSourceFactory, config.callback);
            config.downloadTask.execute();
        } else {
            Log.e("LicenseFetcher", "Downloading content where " +
                    "DRM scheme data is not located in the manifest is not supported");
            config.callback.onKeyError(
                    new UnsupportedOperationException("Downloading content where " +
                            "DRM scheme data is not located in the manifest is not supported"));
        }
    }

    @Override
    public void onPrepareError(DownloadHelper helper, IOException e) {
        // A live stream fails with LiveContentUnsupportedException, and only the log text differs;
        // the same exception goes to the callback in both cases.
        Log.e("LicenseFetcher", e instanceof DownloadHelper.LiveContentUnsupportedException
                ? "Downloading live content unsupported" : "Failed to start download", e);
        config.callback.onKeyError(e);
    }
}
