// Stand-in for the missing part of the player SDK: the host's lifecycle steps the player reacts to.
package com.jwplayer.lifecycle;

public enum LifecycleEvent {
    ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
