package com.jwplayer.pub.api.drm;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.longtailvideo.jwplayer.download.DownloadManagerImpl;
import com.longtailvideo.jwplayer.download.DrmDownloadManagerFactory;

import java.util.List;

/**
 * Public download service for DRM downloads.
 */
public class DrmDownloadService extends DownloadService {

    /**
     * The value is static and shared by every service instance; it picks which download manager
     * the next lookups use and must be set before the service starts.
     */
    private static String mediaId = "";
    // A reference to the download manager delegate, updated whenever necessary
    private DownloadManagerImpl downloadDelegate;

    public DrmDownloadService() {
        // Arguments are the foreground notification id, a 1000 ms update interval, and the channel
        // id, name and description.
        super(
            DrmNotificationUtil.getForegroundNotificationId(),
            1000L,
            DrmNotificationUtil.getChannelId(),
            DrmNotificationUtil.getChannelNameRes(),
            DrmNotificationUtil.getChannelDescRes()
        );
    }

    /**
     * The media ID for download here is used to fetch the download manager instance
     * @param mediaId Target mediaId for the associated download task
     */
    public static void setMediaId(String mediaId) {
        DrmDownloadService.mediaId = mediaId;
    }

    public static String getMediaId() { return mediaId; }

    /**
     * Fetches the download manager from the delegate class.
     * @return Exoplayer download manager
     */
    @Override
    protected DownloadManager getDownloadManager() {
        // The delegate is looked up again on each call, so a change to mediaId takes effect here;
        // null means no manager is registered for that id.
        downloadDelegate = (DownloadManagerImpl) DrmDownloadManagerFactory.getDownloadManager(this, mediaId);
        return (downloadDelegate == null) ? null : downloadDelegate.downloadRegistry.downloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        // A PlatformScheduler with job id 1 lets downloads resume under system requirements; the
        // id must not collide with other jobs in the app.
        return new PlatformScheduler(this, 1);
    }

    /**
     * Builds the foreground notification through the delegate's notification builder.
     * @param downloads List of download objects passed on to the notification builder
     * @param downloadTaskState Flags passed on to the notification builder
     * @return the progress notification, or null if there is no delegate
     */
    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int downloadTaskState) {
        downloadDelegate = (DownloadManagerImpl) DrmDownloadManagerFactory.getDownloadManager(this, mediaId);
        return (downloadDelegate == null) ? null : downloadDelegate.notifier.notificationBuilder.buildProgressNotification(
                this,
                DrmNotificationUtil.getDownloadIconRes(),
                DrmNotificationUtil.getPendingIntent(),
                DrmNotificationUtil.getNotificationMessage(),
                downloads,
                downloadTaskState
        );
    }

}
