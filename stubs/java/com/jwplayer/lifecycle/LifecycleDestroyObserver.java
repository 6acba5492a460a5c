// Stand-in for the missing part of the player SDK: also told when the host is destroyed.
package com.jwplayer.lifecycle;

public interface LifecycleDestroyObserver extends LifecycleObserver {
    default void onLifecycleDestroy() {
    }
}
