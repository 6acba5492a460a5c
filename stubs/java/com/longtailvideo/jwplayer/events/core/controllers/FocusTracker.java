// Stand-in for the missing part of the player SDK: reports setup errors and warnings and keeps playback exceptions.
package com.longtailvideo.jwplayer.events.core.controllers;

import android.util.Log;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.core.errors.ExceptionRegistry;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;

public class FocusTracker {
    public final ExceptionRegistry exceptionRegistry = new ExceptionRegistry();
    private final SetupEventListeners setupEvents;
    private final JWPlayer player;

    public FocusTracker(SetupEventListeners setupEvents, JWPlayer player) {
        this.setupEvents = setupEvents;
        this.player = player;
    }

    /** Sends a setup error event to the setup error listeners. */
    public void onSetupError(String message, Exception cause, int code) {
        setupEvents.dispatchEvent(ReadyEvent2.SETUP_ERROR, new SetupErrorEvent(player, message, code));
    }

    public void onSetupWarning(String message, int code) {
        Log.w("FocusTracker", message + " (" + code + ")");
    }
}
