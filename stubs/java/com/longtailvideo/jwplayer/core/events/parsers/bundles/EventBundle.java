// Stand-in for the missing part of the player SDK: the player's event handlers with its two sets of listener hubs.
package com.longtailvideo.jwplayer.core.events.parsers.bundles;

public class EventBundle {
    public final HandlerBundle handlers;
    public final ListenerBundle listeners;
    public final ListenerBundle secondaryListeners;

    public EventBundle(HandlerBundle handlers, ListenerBundle listeners, ListenerBundle secondaryListeners) {
        this.handlers = handlers;
        this.listeners = listeners;
        this.secondaryListeners = secondaryListeners;
    }
}
