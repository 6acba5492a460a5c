// Stand-in for the missing part of the player SDK: the public API for downloading DRM-protected media.
package com.jwplayer.pub.api.drm;

import android.content.Context;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.Set;

public interface DrmDownloadManager {
    boolean isDownloaded(String mediaId);

    Set<String> getAllDownloads();

    PlaylistItem getDownloadedPlaylistItem(String mediaId);

    void prepareMediaDownload(Context context, PlaylistItem playlistItem, MediaDownloadResultListener listener);

    void downloadMedia(Context context, MediaDownloadOption firstOption, MediaDownloadOption secondOption);

    void removeDownload(Context context, String mediaId);
}
