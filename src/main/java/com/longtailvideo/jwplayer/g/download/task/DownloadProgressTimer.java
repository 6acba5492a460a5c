/*
 * Uses CountDownTimer as a repeating ticker: the Long.MAX_VALUE total means it does not finish in
 * practice, so it reports the download's percentage to the listener every 500 ms until it is
 * cancelled.
 */
package com.longtailvideo.jwplayer.g.download.task;

import android.os.CountDownTimer;

import com.google.android.exoplayer2.offline.Download;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;

public final class DownloadProgressTimer extends CountDownTimer {

    private Download download;
    private MediaDownloadResultListener listener;

    public DownloadProgressTimer(Download download, MediaDownloadResultListener listener) {
        // The 500 ms interval sets the progress update rate.
        super(Long.MAX_VALUE, 500);
        this.download = download;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (download != null && listener != null) {
            listener.onDownloadUpdate(download.getPercentDownloaded());
        } else {
            // If either reference is missing, the timer stops itself and drops both references.
            cancel();
            listener = null;
            download = null;
        }
    }

    @Override
    public void onFinish() {
        listener = null;
        download = null;
    }
}
