// Stand-in for the missing part of the player SDK: the event for a playback error.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ErrorEvent extends Event {
    private String message;
    private int code;

    public ErrorEvent(JWPlayer player) {
        super(player);
    }

    public ErrorEvent(JWPlayer player, String message, int code) {
        super(player);
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }
}
