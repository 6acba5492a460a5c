/*
 * Registers itself for the player's play, pause, complete and error events in its constructor, so
 * creating one is enough to attach it. Play sets FLAG_KEEP_SCREEN_ON on the window, and each of
 * the other three events clears it. The display can therefore sleep whenever playback is not
 * running.
 */
package renlaro.com.power_renlaro;

import android.view.Window;
import android.view.WindowManager;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

/**
 * Keeps the screen on while the player plays, and lets it go on pause, completion and error.
 */
public class KeepScreenOnHandler implements VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnErrorListener {

    /**
     * This is the window whose flag changes; the flag affects only that activity's window.
     */
    private final Window mWindow;

    public KeepScreenOnHandler(JWPlayer player, Window window) {
        mWindow = window;
        player.addListener(EventType.PLAY, this);
        player.addListener(EventType.PAUSE, this);
        player.addListener(EventType.COMPLETE, this);
        player.addListener(EventType.ERROR, this);
    }

    /**
     * Adding or clearing a flag that is already in that state has no further effect, so repeated
     * events do no harm.
     */
    private void updateWakeLock(boolean enable) {
        if (enable) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPlay(PlayEvent playEvent) {
        updateWakeLock(true);
    }

    @Override
    public void onPause(PauseEvent pauseEvent) {
        updateWakeLock(false);
    }

    @Override
    public void onComplete(CompleteEvent completeEvent) {
        updateWakeLock(false);
    }

    @Override
    public void onError(ErrorEvent errorEvent) {
        updateWakeLock(false);
    }
}
