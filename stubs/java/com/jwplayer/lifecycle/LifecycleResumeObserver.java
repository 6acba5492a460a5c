// Stand-in for the missing part of the player SDK: an observer that acts when the host resumes.
package com.jwplayer.lifecycle;

public interface LifecycleResumeObserver extends LifecycleObserver {
}
