// Stand-in for the missing part of the player SDK: the hub of cast-related player events.
package com.longtailvideo.jwplayer.events.hub;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class PlayerEventHub extends EventListenerHub {
}
