// Stand-in for the missing part of the player SDK: the event hubs the UI groups listen to.
package com.longtailvideo.jwplayer.core.events.components.ui;

import com.longtailvideo.jwplayer.events.bus.sources.AudioEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.CaptionsEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.ControlBarEventSource;
import com.longtailvideo.jwplayer.events.bus.sources.LevelsEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlaybackEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;

public class EventComponents {
    public final PlayerEventSource playerEvents = new PlayerEventSource();
    public final PlaybackEventSource playbackEvents = new PlaybackEventSource();
    public final AdEventListeners adEvents = new AdEventListeners();
    public final SeekEventListeners timeEvents = new SeekEventListeners();
    public final PlaylistEventListeners playlistEvents = new PlaylistEventListeners();
    public final CaptionsEventSource captionsEvents = new CaptionsEventSource();
    public final LevelsEventListeners qualityEvents = new LevelsEventListeners();
    public final AudioEventSource audioTrackEvents = new AudioEventSource();
    public final ControlBarEventSource controlbarEvents = new ControlBarEventSource();
    public final ControlBarEventSource controlsEvents = new ControlBarEventSource();
    public final EventListenerHub mediaEvents = new EventListenerHub();
    public final EventListenerHub errorEvents = new EventListenerHub();
    public final EventListenerHub viewEvents = new EventListenerHub();
    public final EventListenerHub overlayEvents = new EventListenerHub();
}
