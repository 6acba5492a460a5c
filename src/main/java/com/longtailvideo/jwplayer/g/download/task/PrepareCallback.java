/*
 * First-stage prepare callback. Clear content goes straight to the download decision; protected
 * content first starts a license fetch through a second DownloadHelper with
 * LicenseFetcherCallback, and makes the same decision in the key callback once keySetId is stored.
 * The decision: with no periods, or no video or audio group in period 0, the whole stream is
 * downloaded and the helper is released; otherwise video and audio options go to
 * downloader.listener. Failures go to the listener given to the constructor, and the checks after
 * findDrmFormat read downloader.downloadHelper instead of the helper argument, so the two must be
 * the same object.
 */
package com.longtailvideo.jwplayer.g.download.task;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.Tracks;
import com.jwplayer.pub.api.drm.MediaDownloadOption;
import com.jwplayer.pub.api.drm.MediaDownloadResultListener;
import com.longtailvideo.jwplayer.g.download.request.DrmKeyCallback;
import com.longtailvideo.jwplayer.g.download.request.LicenseFetcherCallback;
import com.longtailvideo.jwplayer.g.drm.DrmUtils;

import java.io.IOException;
import java.util.List;

public final class PrepareCallback implements DownloadHelper.Callback {

    final MediaDownloader downloader;
    final Context context;
    final MediaDownloadResultListener listener;

    public PrepareCallback(MediaDownloader mediaDownloader, Context context, MediaDownloadResultListener listener) {
        this.downloader = mediaDownloader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onPrepared(final DownloadHelper helper) {

        Format format = DrmUtils.findDrmFormat(helper);
        if (format == null) { // If the format doesn't exist, there is no need for a license request.
            // With no periods there are no tracks to offer, so the whole stream is queued at once.
            if (downloader.downloadHelper.getPeriodCount() == 0) {
                Log.d("MediaDownloader", "No periods found. Downloading entire stream.");
                downloader.startDownload(context);
                downloader.downloadHelper.release();
            } else {
                // Only the first period's tracks are checked and offered.
                final Tracks tracks = downloader.downloadHelper.getTracks(0);
                boolean hasDialog = false;
                // For example, an audio-only stream has an audio group and gets options, while a
                // stream with only text groups is downloaded whole.
                for (Tracks.Group group : tracks.getGroups()) {
                    if (MediaDownloader.dialogTrackTypes.contains(group.getType())) {
                        hasDialog = true;
                        break;
                    }
                }

                if (!hasDialog) {
                    Log.d("MediaDownloader", "No dialog content. Downloading entire stream.");
                    downloader.startDownload(context);
                    downloader.downloadHelper.release();
                } else {
                    List<MediaDownloadOption> videoDownloadOptions =
                            downloader.optionsBuilder.getDownloadOptions(tracks, C.TRACK_TYPE_VIDEO);
                    List<MediaDownloadOption> audioDownloadOptions =
                            downloader.optionsBuilder.getDownloadOptions(tracks, C.TRACK_TYPE_AUDIO);
                    // The helper is not released on this path.
                    downloader.listener.onDownloadOptionsAvailable(videoDownloadOptions,
                            audioDownloadOptions);
                }
            }
        } else { // First check whether the stream is encrypted and if the encryption is
            // supported.
            if (!downloader.drmUtils.hasDrmData(format.drmInitData)) {
                Log.e("MediaDownloader", "Downloading content where " +
                        "DRM scheme data is not located in the manifest is not supported");
                listener.onMediaDownloadFailed(
                        new UnsupportedOperationException("Downloading content where " +
                                "DRM scheme data is not located in the manifest is not supported"));
            } else {
                // Fetch the license first; the key set id is kept for the download request.
                downloader.configuration.callback = new DrmKeyCallback() {

                    @Override
                    public void onKeyResponse(byte[] keySetId) {
                        // Stored before startDownload, which copies it onto the request.
                        downloader.keySetId = keySetId;

                        if (downloader.downloadHelper.getPeriodCount() == 0) {
                            Log.d("MediaDownloader", "No periods found. Downloading entire stream.");
                            downloader.startDownload(context);
                            downloader.downloadHelper.release();
                        } else {
                        final Tracks tracks = downloader.downloadHelper.getTracks(0);
                        boolean hasDialog = false;
                        for (Tracks.Group group : tracks.getGroups()) {
                            if (MediaDownloader.dialogTrackTypes.contains(group.getType())) {
                                hasDialog = true;
                                break;
                            }
                        }

                        if (!hasDialog) {
                            Log.d("MediaDownloader", "No dialog content. Downloading entire stream.");
                            downloader.startDownload(context);
                            downloader.downloadHelper.release();
                        } else {
                            List<MediaDownloadOption> videoDownloadOptions =
                                    downloader.optionsBuilder.getDownloadOptions(tracks, C.TRACK_TYPE_VIDEO);
                            List<MediaDownloadOption> audioDownloadOptions =
                                    downloader.optionsBuilder.getDownloadOptions(tracks, C.TRACK_TYPE_AUDIO);
                            downloader.listener.onDownloadOptionsAvailable(videoDownloadOptions,
                                    audioDownloadOptions);
                        }
                            }
                    }

                    @Override
                    public void onKeyError(Exception e) {
                        // Errors from both license stages, preparing and fetching, reach the
                        // listener here.
                        listener.onMediaDownloadFailed(e);
                    }
                };
                // LicenseFetcherCallback reads the DRM configuration from this item.
                downloader.configuration.mediaItem = downloader.mediaItem;

                // A new helper is prepared for the same item, and its result goes to
                // LicenseFetcherCallback.
                DownloadHelper.forMediaItem(
                        context,
                        downloader.configuration.mediaItem,
                        downloader.configuration.renderersFactory,
                        downloader.configuration.dataSourceFactory)
                        .prepare(new LicenseFetcherCallback(downloader.configuration));
            }
        }
    }

    @Override
    public void onPrepareError(DownloadHelper helper, IOException e) {
        // Live content is only logged differently; the exception is passed on either way.
        final boolean isLiveContent = e instanceof DownloadHelper.LiveContentUnsupportedException;
        Log.e("MediaDownloader", isLiveContent ? "Downloading live content unsupported"
                : "Failed to start download", e);
        listener.onMediaDownloadFailed(e);
    }
}
