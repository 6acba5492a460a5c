// Stand-in for the missing part of the player SDK: passes the host's lifecycle steps on to the player's observers.
package com.jwplayer.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class LifecycleEventDispatcher {
    private final Map<LifecycleEvent, Set<LifecycleObserver>> observers = new ConcurrentHashMap<>();

    public LifecycleEventDispatcher(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
                switch (event) {
                    case ON_RESUME:
                        dispatch(LifecycleEvent.ON_RESUME);
                        break;
                    case ON_PAUSE:
                        dispatch(LifecycleEvent.ON_PAUSE);
                        break;
                    case ON_STOP:
                        dispatch(LifecycleEvent.ON_STOP);
                        break;
                    case ON_DESTROY:
                        dispatch(LifecycleEvent.ON_DESTROY);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    public void addObserver(LifecycleEvent event, LifecycleObserver observer) {
        observers.computeIfAbsent(event, e -> new CopyOnWriteArraySet<>()).add(observer);
    }

    /** Calls every observer added for the step. */
    public void dispatch(LifecycleEvent event) {
        Set<LifecycleObserver> set = observers.get(event);
        if (set == null) {
            return;
        }
        for (LifecycleObserver o : set) {
            switch (event) {
                case ON_RESUME:
                    o.onResume();
                    if (o instanceof LifecyclePauseObserver) {
                        ((LifecyclePauseObserver) o).onForegrounded();
                    }
                    break;
                case ON_PAUSE:
                    o.onPause();
                    if (o instanceof LifecyclePauseObserver) {
                        ((LifecyclePauseObserver) o).onBackgrounded();
                    }
                    break;
                case ON_STOP:
                    o.onStop();
                    break;
                case ON_DESTROY:
                    o.onDestroy();
                    if (o instanceof LifecycleDestroyObserver) {
                        ((LifecycleDestroyObserver) o).onLifecycleDestroy();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
