/*
 * Posts a notification when a download completes or fails. The constructor registers this object
 * with the download manager, which then calls onDownloadChanged on each state change. Completed
 * and failed downloads build a matching notification through the helper, with icons and a pending
 * intent from DrmNotificationUtil; any other state returns without posting. Both outcomes use the
 * same notification ID, so a later result replaces an earlier one.
 */
package com.longtailvideo.jwplayer.download.notification;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.jwplayer.pub.api.drm.DrmNotificationUtil;

public final class DownloadNotificationListener implements DownloadManager.Listener {
  private final Context appContext;
  public final DownloadNotificationHelper notificationHelper;
  private final DownloadManager downloadManager;

  public DownloadNotificationListener(
      final Context context,
      final DownloadNotificationHelper notificationHelper,
      final DownloadManager downloadManager) {
    // Holding the application context keeps the listener from retaining a shorter-lived context
    // such as an Activity.
    this.appContext = context.getApplicationContext();
    this.notificationHelper = notificationHelper;
    this.downloadManager = downloadManager;
    // Registering inside the constructor means events arrive as soon as the object exists, with no
    // separate start call.
    downloadManager.addListener(this);
  }

  @Override
  public final void onDownloadChanged(
      final DownloadManager downloadManager,
      final Download download,
      final Exception e) {
    Notification notification;
    if (download.state == Download.STATE_COMPLETED) {
      notification =
          notificationHelper.buildDownloadCompletedNotification(
              this.appContext,
              DrmNotificationUtil.getDownloadCompleteIconRes(),
              DrmNotificationUtil.getPendingIntent(),
              null);
    } else {
      if (download.state != Download.STATE_FAILED) {
        return;
      }

      notification =
          notificationHelper.buildDownloadFailedNotification(
              this.appContext,
              DrmNotificationUtil.getDownloadFailIconRes(),
              DrmNotificationUtil.getPendingIntent(),
              null);
    }

    NotificationUtil.setNotification(
        this.appContext,
        DrmNotificationUtil.getForegroundNotificationId(),
        notification);
  }
}
