// Stand-in for the missing part of the player SDK: passes player events to the optional components.
package com.longtailvideo.jwplayer.core.components;

import com.longtailvideo.jwplayer.core.events.listeners.GeneralListenerHub;

public class ComponentEventHub {
    public ComponentEventHub(GeneralListenerHub general) {
    }
}
