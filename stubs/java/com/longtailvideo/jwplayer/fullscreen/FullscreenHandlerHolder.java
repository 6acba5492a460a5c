// Stand-in for the missing part of the player SDK: holds the fullscreen handler made for the player view.
package com.longtailvideo.jwplayer.fullscreen;

import android.os.Handler;

import com.jwplayer.pub.api.fullscreen.FullscreenHandler;

public class FullscreenHandlerHolder extends FullscreenController {
    public FullscreenHandler fullscreenHandler;

    public FullscreenHandlerHolder(Handler handler) {
    }
}
