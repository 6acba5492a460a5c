// Stand-in for the missing part of the player SDK: keeps and calls the listeners of cast events.
package com.longtailvideo.jwplayer.core.events.dispatchers;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class CastingEventListeners extends EventListenerHub {
}
