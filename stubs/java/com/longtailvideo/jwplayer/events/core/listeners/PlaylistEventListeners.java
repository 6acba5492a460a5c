// Stand-in for the missing part of the player SDK: keeps and calls the listeners of playlist events.
package com.longtailvideo.jwplayer.events.core.listeners;

public class PlaylistEventListeners extends EventListenerHub {
}
