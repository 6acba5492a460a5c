// Stand-in for the missing part of the player SDK: a part of the player that follows the player's lifecycle.
package com.longtailvideo.jwplayer.lifecycle;

public class LifecycleViewModel implements PlayerLifecycleListener {
    @Override
    public void init() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
