// Stand-in for the missing part of the player SDK: the related-videos playlist of the current setup.
package com.longtailvideo.jwplayer.related;

import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

public class RelatedPlaylist {
    public List<PlaylistItem> playlist;
    private RelatedConfig config;

    /** Keeps the feed settings; the stand-in fetches no feed. */
    public void load(RelatedConfig config) {
        this.config = config;
    }
}
