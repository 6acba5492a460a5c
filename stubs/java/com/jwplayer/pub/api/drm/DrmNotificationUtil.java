// Stand-in for the missing part of the player SDK: the settings of the download notifications.
package com.jwplayer.pub.api.drm;

import android.app.PendingIntent;

import com.google.android.exoplayer2.ui.R;

public final class DrmNotificationUtil {
    public static String getChannelId() {
        return "drm_download_channel";
    }

    public static int getForegroundNotificationId() {
        return 1;
    }

    public static int getChannelNameRes() {
        return R.string.exo_download_notification_channel_name;
    }

    /** 0: the channel has no description. */
    public static int getChannelDescRes() {
        return 0;
    }

    public static int getDownloadIconRes() {
        return R.drawable.exo_notification_small_icon;
    }

    public static int getDownloadCompleteIconRes() {
        return R.drawable.exo_notification_small_icon;
    }

    public static int getDownloadFailIconRes() {
        return R.drawable.exo_notification_small_icon;
    }

    /** No tap action is set. */
    public static PendingIntent getPendingIntent() {
        return null;
    }

    /** No message is set. */
    public static String getNotificationMessage() {
        return null;
    }
}
