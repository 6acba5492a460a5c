// Stand-in for the missing part of the player SDK: keeps the downloads of one download manager by media ID.
package com.longtailvideo.jwplayer.download.engine;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DownloadRegistry implements DownloadManager.Listener {
    public final DownloadManager downloadManager;
    public final Map<String, Download> downloads = new HashMap<>();

    /** Loads the stored downloads, then follows the manager's changes. */
    public DownloadRegistry(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.id, download);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        downloadManager.addListener(this);
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        downloads.put(download.request.id, download);
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        downloads.remove(download.request.id);
    }
}
