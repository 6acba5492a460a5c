// Stand-in for the missing part of the player SDK: one listener hub per group of player events.
package com.longtailvideo.jwplayer.core.events.parsers.bundles;

import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.AudioListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.BufferListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.CaptionsListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.CastListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ControlsListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.MetadataListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PipListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaylistListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.QualityListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.RelatedListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ResizeListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SeekListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.SharingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.ViewabilityListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.VolumeListenerHub;

public class ListenerBundle {
    public final AdvertisingListenerHub advertising;
    public final PlaylistListenerHub playlist;
    public final PlaybackListenerHub playback;
    public final AudioListenerHub audio;
    public final BufferListenerHub buffer;
    public final CaptionsListenerHub captions;
    public final ControlsListenerHub controls;
    public final MetadataListenerHub metadata;
    public final QualityListenerHub quality;
    public final RelatedListenerHub related;
    public final SharingListenerHub sharing;
    public final PipListenerHub pip;
    public final SeekListenerHub seek;
    public final ViewabilityListenerHub viewability;
    public final VolumeListenerHub volume;
    public final GeneralListenerHub general;
    public final ResizeListenerHub resize;
    public final CastListenerHub cast;

    public ListenerBundle(AdvertisingListenerHub advertising,
                          PlaylistListenerHub playlist,
                          PlaybackListenerHub playback,
                          AudioListenerHub audio,
                          BufferListenerHub buffer,
                          CaptionsListenerHub captions,
                          ControlsListenerHub controls,
                          MetadataListenerHub metadata,
                          QualityListenerHub quality,
                          RelatedListenerHub related,
                          SharingListenerHub sharing,
                          PipListenerHub pip,
                          SeekListenerHub seek,
                          ViewabilityListenerHub viewability,
                          VolumeListenerHub volume,
                          GeneralListenerHub general,
                          ResizeListenerHub resize,
                          CastListenerHub cast) {
        this.advertising = advertising;
        this.playlist = playlist;
        this.playback = playback;
        this.audio = audio;
        this.buffer = buffer;
        this.captions = captions;
        this.controls = controls;
        this.metadata = metadata;
        this.quality = quality;
        this.related = related;
        this.sharing = sharing;
        this.pip = pip;
        this.seek = seek;
        this.viewability = viewability;
        this.volume = volume;
        this.general = general;
        this.resize = resize;
        this.cast = cast;
    }
}
