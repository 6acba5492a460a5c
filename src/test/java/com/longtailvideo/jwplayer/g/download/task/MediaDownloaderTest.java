/*
 * Checks how the downloader turns download state changes into listener calls. A real
 * DownloadManager over a standalone database backs it. The result listener is a proxy that appends
 * the first argument of each call to heard, so assertions read exactly what was reported and in
 * what order.
 */
package com.longtailvideo.jwplayer.g.download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MediaDownloaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The downloader factory returns null; these tests only feed state changes and never start a
     * transfer.
     */
    private final DownloadManager manager =
            new DownloadManager(context, new DefaultDownloadIndex(new StandaloneDatabaseProvider(context)), request -> null);
    private final MediaDownloader downloader = new MediaDownloader(null, null, null, null, manager, null, null);
    /** What the result listener was given, in order. */
    private final List<Object> heard = new ArrayList<>();

    {
        // An instance initializer runs after the field initializers above, so every test gets its
        // own listener and its own empty heard list.
        downloader.listener = (MediaDownloadResultListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediaDownloadResultListener.class}, (p, m, a) -> heard.add(a[0]));
    }

    /**
     * Builds a download in the given state with zero progress and unknown length. Only the failed
     * state gets a failure reason, because the Download constructor requires FAILURE_REASON_NONE
     * in every other state.
     */
    private static Download download(int state) {
        return new Download(new DownloadRequest.Builder("m", Uri.parse("http://127.0.0.1/v.mp4")).build(), state, 0, 0,
                C.LENGTH_UNSET, 0, state == Download.STATE_FAILED ? Download.FAILURE_REASON_UNKNOWN : Download.FAILURE_REASON_NONE);
    }

    @After
    public void releaseManager() {
        // Releasing shuts down the manager's internal thread, so tests don't leave it running.
        manager.release();
    }

    @Test
    public void aRepeatedDownloadingStateLeavesNoTimerAfterTheStop() {
        // Two downloading updates in a row are followed by a stop. Two seconds of main-looper time
        // then pass, and the listener must hear nothing, so no timer started by either update may
        // outlive the stop.
        downloader.onDownloadChanged(manager, download(Download.STATE_DOWNLOADING), null);
        downloader.onDownloadChanged(manager, download(Download.STATE_DOWNLOADING), null);
        downloader.onDownloadChanged(manager, download(Download.STATE_STOPPED), null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void aFailedDownloadIsReportedToTheListener() {
        IOException failure = new IOException("connection reset");
        // The failure must reach the listener as the same exception object, and it must be the
        // only call.
        downloader.onDownloadChanged(manager, download(Download.STATE_FAILED), failure);
        assertEquals(Collections.singletonList(failure), heard);
    }
}
