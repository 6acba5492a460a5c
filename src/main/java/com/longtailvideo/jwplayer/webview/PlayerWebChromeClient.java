/*
 * Watches the web view's console during player setup and turns script errors from known player
 * files into setup errors or warnings on the FocusTracker. The constructor registers for the ready
 * event, and once onReady runs, console messages only get the default handling.
 */
package com.longtailvideo.jwplayer.webview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.events.core.controllers.FocusTracker;

public final class PlayerWebChromeClient extends WebChromeClient implements VideoPlayerEvents.OnReadyListener {
    /**
     * Receives the setup errors and warnings raised from console messages.
     */
    public final FocusTracker errorListener;

    /**
     * Set once by onReady and never reset, so error mapping applies only before the first ready
     * event.
     */
    private boolean playerReady = false;


    public PlayerWebChromeClient(SetupEventListeners listeners, FocusTracker errorListener) {
        this.errorListener = errorListener;

        listeners.addListener(ReadyEvent2.READY, this);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Returns a blank 100 by 100 bitmap filled with color 0, which is fully transparent, in
        // place of the default video poster.
        Bitmap defaultVideo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(defaultVideo);
        canvas.drawColor(0);
        return defaultVideo;
    }

    // Until the player is ready, script errors from known player sources are reported as setup failures
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (!this.playerReady) {
            // Only ERROR-level messages are checked; other levels pass through untouched.
            switch (consoleMessage.messageLevel()) {
                case ERROR:
                    String sourceId = consoleMessage.sourceId();
                    // Sources are matched by substring in this order, and only the first match
                    // reports. Three of the listed scripts report setup errors and the rest report
                    // warnings, each with its own code.
                    if (sourceId.contains("html5_provider_mobile.js")) {
                        this.errorListener.onSetupError("Sorry, the video player failed to load", null, 104001);
                    } else if (sourceId.contains("casting-provider-sdk.js")) {
                        this.errorListener.onSetupWarning("Failed to load a component of the player", 304002);
                    } else if (sourceId.contains("casting-plugin-sdk.js")) {
                        this.errorListener.onSetupWarning("Failed to load a component of the player", 304003);
                    } else if (sourceId.contains("dai-plugin-sdk.js")) {
                        this.errorListener.onSetupWarning("Failed to load a component of the player", 304004);
                    } else if (sourceId.contains("ima-plugin-sdk.js")) {
                        this.errorListener.onSetupWarning("Failed to load a component of the player", 304005);
                    } else if (sourceId.contains("related.js")) {
                        this.errorListener.onSetupWarning("Failed to load a component of the player", 304006);
                    } else if (sourceId.contains("mobile_workarounds.js")) {
                        this.errorListener.onSetupWarning("Failed to load a component of the player", 304007);
                    } else if (sourceId.contains("native-playlistItem-callback.js")) {
                        this.errorListener.onSetupError("Sorry, the video player failed to load", null, 104009);
                    } else if (sourceId.contains("native_provider_pool.js")) {
                        this.errorListener.onSetupError("Sorry, the video player failed to load", null, 104010);
                    }
            }
        }

        // Default handling runs for every message, whether or not it was reported above.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onReady(ReadyEvent event) {
        this.playerReady = true;
    }
}
