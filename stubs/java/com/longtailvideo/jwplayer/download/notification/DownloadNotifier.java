// Stand-in for the missing part of the player SDK: the download notifications (progress builder, done/failed notices).
package com.longtailvideo.jwplayer.download.notification;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

public final class DownloadNotifier {
    public final DownloadNotificationHelper notificationBuilder;

    public DownloadNotifier(Context context, DownloadNotificationHelper notificationBuilder, DownloadManager downloadManager) {
        this.notificationBuilder = notificationBuilder;
        // Registers itself with the manager and posts the completed / failed notifications.
        new DownloadNotificationListener(context, notificationBuilder, downloadManager);
    }
}
