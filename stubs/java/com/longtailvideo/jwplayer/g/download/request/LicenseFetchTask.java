// Stand-in for the missing part of the player SDK: fetches the offline licence of a protected format.
package com.longtailvideo.jwplayer.g.download.request;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.upstream.DataSource;

final class LicenseFetchTask {
    private final Format format;
    private final MediaItem.DrmConfiguration drmConfiguration;
    private final DataSource.Factory dataSourceFactory;
    private final DrmKeyCallback callback;

    LicenseFetchTask(Format format, MediaItem.DrmConfiguration drmConfiguration,
                     DataSource.Factory dataSourceFactory, DrmKeyCallback callback) {
        this.format = format;
        this.drmConfiguration = drmConfiguration;
        this.dataSourceFactory = dataSourceFactory;
        this.callback = callback;
    }

    /** Fetches the Widevine licence on a background thread; the callback runs on the main thread. */
    void execute() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            OfflineLicenseHelper helper = OfflineLicenseHelper.newWidevineInstance(
                    drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString(),
                    drmConfiguration.forceDefaultLicenseUri,
                    dataSourceFactory,
                    drmConfiguration.licenseRequestHeaders,
                    new DrmSessionEventListener.EventDispatcher());
            try {
                byte[] keySetId = helper.downloadLicense(format);
                mainHandler.post(() -> callback.onKeyResponse(keySetId));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onKeyError(e));
            } finally {
                helper.release();
            }
        }).start();
    }
}
