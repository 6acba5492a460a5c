// Stand-in for the missing part of the player SDK: writes the playlist item a download is made for as JSON.
package com.longtailvideo.jwplayer.download.engine.serialization;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.jwplayer.core.serialization.json.PlaylistItemSerializer;
import com.longtailvideo.jwplayer.download.support.DownloadCallbacks;

public final class DownloadJsonSerializer extends PlaylistItemSerializer {
    public DownloadJsonSerializer(DataSource.Factory dataSourceFactory, RenderersFactory renderersFactory,
                                  DownloadCallbacks callbacks) {
    }
}
