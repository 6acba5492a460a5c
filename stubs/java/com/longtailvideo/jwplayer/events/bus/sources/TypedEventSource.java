// Stand-in for the missing part of the player SDK: keeps and calls the listeners of one kind of event type.
package com.longtailvideo.jwplayer.events.bus.sources;

import com.longtailvideo.jwplayer.core.events.types.EventType;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class TypedEventSource<T extends EventType> extends EventListenerHub {
}
