// Stand-in for the missing part of the player SDK: keeps and calls the listeners of one group of player events.
package com.longtailvideo.jwplayer.core.events.listeners;

import android.os.Handler;

import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;

public class GeneralListenerHub extends SetupEventListeners {
    public GeneralListenerHub(Handler handler) {
    }
}
