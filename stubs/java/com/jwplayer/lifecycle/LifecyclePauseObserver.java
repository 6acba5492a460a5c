// Stand-in for the missing part of the player SDK: also told when the host goes to or comes back from the background.
package com.jwplayer.lifecycle;

public interface LifecyclePauseObserver extends LifecycleObserver {
    default void onBackgrounded() {
    }

    default void onForegrounded() {
    }
}
