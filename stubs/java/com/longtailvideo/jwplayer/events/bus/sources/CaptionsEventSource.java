// Stand-in for the missing part of the player SDK: keeps and calls the listeners of captions events.
package com.longtailvideo.jwplayer.events.bus.sources;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class CaptionsEventSource extends EventListenerHub {
}
