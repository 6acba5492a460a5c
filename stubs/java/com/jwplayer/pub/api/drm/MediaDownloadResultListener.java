// Stand-in for the missing part of the player SDK: receives the progress and outcome of a media download.
package com.jwplayer.pub.api.drm;

import java.util.List;

public interface MediaDownloadResultListener {
    void onDownloadOptionsAvailable(List<MediaDownloadOption> videoOptions, List<MediaDownloadOption> audioOptions);

    void onDownloadUpdate(float percentDownloaded);

    void onDownloadComplete(String mediaId);

    void onMediaDownloadFailed(Exception e);
}
