// Stand-in for the missing part of the player SDK: keeps and calls the listeners of cast events.
package com.longtailvideo.jwplayer.events.sources.helpers;

import com.longtailvideo.jwplayer.core.events.dispatchers.CastingEventListeners;

public class CastEventSource extends CastingEventListeners {
}
