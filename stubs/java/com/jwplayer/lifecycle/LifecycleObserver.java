// Stand-in for the missing part of the player SDK: told of the host's lifecycle steps it was added for.
package com.jwplayer.lifecycle;

public interface LifecycleObserver {
    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
