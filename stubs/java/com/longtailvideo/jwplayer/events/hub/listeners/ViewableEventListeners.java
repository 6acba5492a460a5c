// Stand-in for the missing part of the player SDK: keeps and calls the listeners of viewability events.
package com.longtailvideo.jwplayer.events.hub.listeners;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class ViewableEventListeners extends EventListenerHub {
}
