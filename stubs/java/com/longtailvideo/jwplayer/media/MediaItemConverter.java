// Stand-in for the missing part of the player SDK: turns a playlist item into an ExoPlayer media item.
package com.longtailvideo.jwplayer.media;

import com.google.android.exoplayer2.MediaItem;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.datasource.MediaSourceFactory;

public final class MediaItemConverter {
    public static MediaItem toMediaItem(PlaylistItem playlistItem) {
        return MediaSourceFactory.toMediaItem(playlistItem);
    }
}
