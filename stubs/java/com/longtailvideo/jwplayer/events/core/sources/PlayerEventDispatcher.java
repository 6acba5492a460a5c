// Stand-in for the missing part of the player SDK: keeps and calls the listeners of internal player events.
package com.longtailvideo.jwplayer.events.core.sources;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class PlayerEventDispatcher extends EventListenerHub {
}
