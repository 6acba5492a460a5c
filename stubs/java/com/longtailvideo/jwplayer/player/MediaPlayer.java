// Stand-in for the missing part of the player SDK: the media player engine a provider drives.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.listeners.AudioListener;
import com.longtailvideo.jwplayer.listeners.MetadataListener;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.listeners.TextOutputListener;
import com.longtailvideo.jwplayer.listeners.VideoListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public interface MediaPlayer extends PlayerTracks {
    ListenerRegistry getListenerRegistry();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    void stop();

    void setPlaybackSpeed(float speed);

    float getVolume();

    void setVolume(float volume);

    void selectTrack(int trackType, int index);

    void enableTextRenderer();

    void disableTextRenderer();

    /** Keeps the listeners of one media player. */
    final class ListenerRegistry {
        public final Set<PlayerEventListener> playerEventListeners = new CopyOnWriteArraySet<>();
        public final Set<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
        public final Set<AudioListener> audioListeners = new CopyOnWriteArraySet<>();
        public final Set<TextOutputListener> textOutputListeners = new CopyOnWriteArraySet<>();
        public MetadataListener metadataListener;

        public void addListener(PlayerEventListener listener) {
            playerEventListeners.add(listener);
        }

        public void addListener(VideoListener listener) {
            videoListeners.add(listener);
        }

        public void addListener(AudioListener listener) {
            audioListeners.add(listener);
        }

        public void addListener(TextOutputListener listener) {
            textOutputListeners.add(listener);
        }

        public void removeListener(PlayerEventListener listener) {
            playerEventListeners.remove(listener);
        }

        public void removeListener(VideoListener listener) {
            videoListeners.remove(listener);
        }

        public void removeListener(AudioListener listener) {
            audioListeners.remove(listener);
        }

        public void removeListener(TextOutputListener listener) {
            textOutputListeners.remove(listener);
        }

        public void setMetadataListener(MetadataListener listener) {
            metadataListener = listener;
        }
    }
}
