// Stand-in for the missing part of the player SDK: reports exceptions thrown in the app's listeners.
package com.longtailvideo.jwplayer.core;

import android.content.Context;

import com.longtailvideo.jwplayer.core.events.listeners.AdvertisingListenerHub;
import com.longtailvideo.jwplayer.core.events.listeners.PlaybackListenerHub;

public class ApiExceptionFactory {
    public ApiExceptionFactory(Context context, PlaybackListenerHub playback, AdvertisingListenerHub advertising) {
    }
}
