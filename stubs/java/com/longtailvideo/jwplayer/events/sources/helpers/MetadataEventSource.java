// Stand-in for the missing part of the player SDK: keeps and calls the listeners of metadata events.
package com.longtailvideo.jwplayer.events.sources.helpers;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class MetadataEventSource extends EventListenerHub {
}
