// Stand-in for the missing part of the player SDK: keeps the app's timed metadata and its listeners.
package com.longtailvideo.jwplayer;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.ExternalMetadata;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExternalMetadataHolder {
    public final Set<VideoPlayerEvents.OnExternalMetadataListener> listeners = new CopyOnWriteArraySet<>();
    public final Map<ExternalMetadata, Boolean> metadataMap = new LinkedHashMap<>();

    public void setMetadata(List<ExternalMetadata> metadata) {
        metadataMap.clear();
        if (metadata != null) {
            for (ExternalMetadata m : metadata) {
                metadataMap.put(m, Boolean.FALSE);
            }
        }
    }
}
