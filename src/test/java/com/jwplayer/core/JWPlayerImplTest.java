/*
 * Builds a player from a player view inside a Robolectric activity. It checks that removing all
 * listeners by listener object also drops a listener that was registered for a single event type.
 */
package com.jwplayer.core;

import static org.junit.Assert.assertFalse;

import androidx.activity.ComponentActivity;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.view.JWPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JWPlayerImplTest {

    @Test
    public void removeAllListenersTakesAListenerOfOneEventType() {
        JWPlayer player = new JWPlayerView(Robolectric.buildActivity(ComponentActivity.class).setup().get()).getPlayer();
        VideoPlayerEvents.OnPlayListener listener = event -> { };
        player.addListener(EventType.PLAY, listener);
        // After this call, removeListener for PLAY has to return false, meaning nothing is still
        // registered under that type.
        player.removeAllListeners(listener);
        assertFalse(player.removeListener(EventType.PLAY, listener));
    }
}
