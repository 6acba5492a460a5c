// Stand-in for the missing part of the player SDK: told when the player starts, resumes and pauses.
package com.longtailvideo.jwplayer.lifecycle;

public interface PlayerLifecycleListener {
    void init();

    void resume();

    void pause();
}
