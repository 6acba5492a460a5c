// Stand-in for the missing part of the player SDK: keeps listeners per event type and calls them with each event.
package com.longtailvideo.jwplayer.events.core.listeners;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.core.events.types.EventType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class EventListenerHub {
    private final Map<EventType, Set<EventListener>> listeners = new ConcurrentHashMap<>();

    public void addListener(EventType type, EventListener listener) {
        listeners.computeIfAbsent(type, t -> new CopyOnWriteArraySet<>()).add(listener);
    }

    /** Adds the listener for the type; false if it was there already. */
    public boolean add(EventType type, EventListener listener) {
        return listeners.computeIfAbsent(type, t -> new CopyOnWriteArraySet<>()).add(listener);
    }

    /** Removes the listener from the type; false if it was not there. */
    public boolean remove(EventType type, EventListener listener) {
        Set<EventListener> set = listeners.get(type);
        return set != null && set.remove(listener);
    }

    public void removeListener(EventType type, EventListener listener) {
        Set<EventListener> set = listeners.get(type);
        if (set != null) {
            set.remove(listener);
        }
    }

    /** Calls the type's listener method (its one abstract method) on every listener added for the type. */
    public void dispatchEvent(EventType type, Object event) {
        Set<EventListener> set = listeners.get(type);
        if (set == null || set.isEmpty()) {
            return;
        }
        Method callback = null;
        for (Method m : type.getListenerClass().getMethods()) {
            if (Modifier.isAbstract(m.getModifiers())) {
                callback = m;
                break;
            }
        }
        if (callback == null) {
            return;
        }
        for (EventListener listener : set) {
            try {
                if (callback.getParameterCount() == 0) {
                    callback.invoke(listener);
                } else {
                    callback.invoke(listener, event);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }

    public void dispatch(EventType type, Object event) {
        dispatchEvent(type, event);
    }
}
