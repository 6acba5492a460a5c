/*
 * Builds the network data source factory used for playback and turns playlist items into ExoPlayer
 * media items. createDataSourceFactory sets up an HTTP source with a user agent, 8-second connect
 * and read timeouts, optional default headers and a cross-protocol redirect flag. Its transfer
 * listener forwards each transfer callback to the bandwidth meter when one is given and logs each
 * request URI at transfer start. The HTTP factory is wrapped in a DefaultDataSourceFactory, which
 * also handles non-HTTP URIs. toMediaItem maps a playlist item to a DASH media item with a
 * Widevine DRM configuration.
 */
package com.longtailvideo.jwplayer.datasource;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.utils.UrlRequestLogger;

import java.util.Map;
import java.util.Objects;

public final class MediaSourceFactory {


    public static DataSource.Factory createDataSourceFactory(final Context context, final Map<String, String> playerConfigHeaders, final DefaultBandwidthMeter bandwidthMeter, final boolean crossProtocolRedirectEnabled) {
        // The second and third slots are the app's version name (or "?") and the Android release;
        // for example, version 1.2 on Android 13 fills them with "1.2" and "13".
        String userAgent = String.format("%s/%s (Linux;Android %s) %s", "ExoPlayerDemo", getAppVersionName(context), Build.VERSION.RELEASE, "ExoPlayerLib/2.18.1");
        DefaultHttpDataSource.Factory dataSource = (new DefaultHttpDataSource.Factory()).setUserAgent(userAgent).setTransferListener(new TransferListener() {
            @Override
            public void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean b) {
                // The meter is optional; with null, measurement is skipped in every callback while
                // the URL logging in onTransferStart still runs.
                if (bandwidthMeter != null) {
                    bandwidthMeter.onTransferInitializing(dataSource, dataSpec, b);
                }

            }

            @Override
            public void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean b) {
                if (bandwidthMeter != null) {
                    bandwidthMeter.onTransferStart(dataSource, dataSpec, b);
                }

                Objects.toString(dataSpec.uri);
                // Logs once per transfer start; String.valueOf turns a null URI into "null"
                // instead of throwing.
                UrlRequestLogger.onUrlRequest(String.valueOf(dataSpec.uri));
            }

            @Override
            public void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean b, int i) {
                if (bandwidthMeter != null) {
                    bandwidthMeter.onBytesTransferred(dataSource, dataSpec, b, i);
                }

            }

            @Override
            public void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean b) {
                if (bandwidthMeter != null) {
                    bandwidthMeter.onTransferEnd(dataSource, dataSpec, b);
                }

            }
        }).setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(crossProtocolRedirectEnabled);
        // Config headers become default request properties sent with every HTTP request; with
        // null, no extra headers are set.
        if (playerConfigHeaders != null) {
            dataSource.setDefaultRequestProperties(playerConfigHeaders);
        }

        // The same meter is also given to the wrapping factory as its transfer listener.
        return new DefaultDataSourceFactory(context, bandwidthMeter, dataSource);
    }

    private static String getAppVersionName(Context context) {
        // "?" is what the user agent shows when the package lookup fails.
        String versionName = "?";

        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return versionName;
    }

    public static MediaItem toMediaItem(final PlaylistItem playlistItem) {
        if (playlistItem == null) {
            // A null playlist item gives a null media item.
            return null;
        }

        // The playlist item is stored as the tag so it can be read back from the MediaItem later;
        // the MIME type and Widevine scheme are the same for every item, and the license URI comes
        // from the item's DRM config.
        return new MediaItem.Builder()
                .setMediaMetadata(new MediaMetadata.Builder()
                .setTitle(playlistItem.getTitle())
                .build())
                .setMediaId(playlistItem.getMediaId())
                .setUri(playlistItem.getFile())
                .setTag(playlistItem)
                .setMimeType("application/dash+xml")
                .setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                .setLicenseUri(playlistItem.getDrmConfig().getLicenseUri())
                .build())
                .build();
    }
}
