// Stand-in for the missing part of the player SDK: keeps and calls the listeners of setup and ready events.
package com.longtailvideo.jwplayer.events.core.listeners;

public class SetupEventListeners extends EventListenerHub {
}
