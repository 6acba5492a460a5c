// Stand-in for the missing part of the player SDK: makes what a local media player needs.
package com.longtailvideo.jwplayer.player.factory;

import android.content.Context;
import android.os.Handler;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.events.PlayerStateListener;

public class PlayerDependencyFactory {
    public PlayerDependencyFactory(Context context,
                                   JWPlayerView jwPlayerView,
                                   Handler handler,
                                   PlayerStateListener playerStateStore) {
    }
}
