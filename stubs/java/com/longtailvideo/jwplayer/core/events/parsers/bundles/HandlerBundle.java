// Stand-in for the missing part of the player SDK: the handlers of the web player's event groups.
package com.longtailvideo.jwplayer.core.events.parsers.bundles;

import com.jwplayer.pub.api.JWPlayer;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.FeatureEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.MetadataEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.QualityEventHandler;
import com.longtailvideo.jwplayer.core.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.core.events.types.AudioEventType;
import com.longtailvideo.jwplayer.core.events.types.BufferEventType;
import com.longtailvideo.jwplayer.core.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.core.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.core.events.types.PipEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.RelatedEventType;
import com.longtailvideo.jwplayer.core.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.SharingEventType;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.core.events.types.VolumeEventType;

import java.util.ArrayList;

public class HandlerBundle {
    public final PlaybackEventHandler playback;
    public final EventHandler<GeneralEventType> general;
    public final EventHandler<ResizeEventType> resize;

    public HandlerBundle(EventHandler<AdvertisingEventType> advertising, EventHandler<PlaylistEventType> playlist,
                         PlaybackEventHandler playback, EventHandler<AudioEventType> audio,
                         EventHandler<BufferEventType> buffer, EventHandler<CaptionsEventType> captions,
                         EventHandler<ControlsEventType> controls, MetadataEventHandler metadata,
                         QualityEventHandler quality, FeatureEventHandler<RelatedEventType> related,
                         FeatureEventHandler<SharingEventType> sharing, EventHandler<PipEventType> pip,
                         EventHandler<SeekEventType> seek, EventHandler<ViewabilityEventType> viewability,
                         EventHandler<VolumeEventType> volume, EventHandler<GeneralEventType> general,
                         EventHandler<ResizeEventType> resize, EventHandler<CastEventType> cast,
                         ArrayList<JWPlayer.PlayerInitializationListener> initializationListeners) {
        this.playback = playback;
        this.general = general;
        this.resize = resize;
    }
}
