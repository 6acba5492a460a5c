// Stand-in for the missing part of the player SDK: keeps and calls the listeners of picture-in-picture events.
package com.longtailvideo.jwplayer.events.sources.helpers;

import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;

public class PictureInPictureEventSource extends EventListenerHub {
}
