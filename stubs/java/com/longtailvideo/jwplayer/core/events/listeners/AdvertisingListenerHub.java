// Stand-in for the missing part of the player SDK: keeps and calls the listeners of one group of player events.
package com.longtailvideo.jwplayer.core.events.listeners;

import android.os.Handler;

import com.longtailvideo.jwplayer.events.core.listeners.AdEventListeners;

public class AdvertisingListenerHub extends AdEventListeners {
    public AdvertisingListenerHub(Handler handler) {
    }
}
