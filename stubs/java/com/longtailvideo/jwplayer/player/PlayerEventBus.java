// Stand-in for the missing part of the player SDK: passes view changes on to the viewability listener hubs.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.events.hub.listeners.ViewableEventListeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerEventBus {
    public final List<ViewableEventListeners> eventListeners = new CopyOnWriteArrayList<>();
}
