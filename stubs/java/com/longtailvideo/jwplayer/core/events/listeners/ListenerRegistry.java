// Stand-in for the missing part of the player SDK: keeps the listeners the player adds internally.
package com.longtailvideo.jwplayer.core.events.listeners;

import android.os.Handler;

public class ListenerRegistry {
    public ListenerRegistry(Handler handler) {
    }
}
