// Stand-in for the missing part of the player SDK: checks the licence key at start-up and setup; the stand-in refuses every key.
package com.jwplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.jwplayer.api.json.helpers.LicenseJsonHelper;
import com.jwplayer.controller.PlayerStartup;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.events.bus.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.tracking.TrackingClient;
import com.longtailvideo.jwplayer.utils.KeyValidator;
import com.longtailvideo.jwplayer.utils.license.LicenseHelper;

public class LicenseChecker extends PlayerStartup {
    private final Context context;
    private final EventHandler<GeneralEventType> setupProvider;
    private final PlaybackEventHandler licenseProvider;
    private final LicenseUtil licenseUtil;
    private final LicenseHelper licenseHelper;
    private final KeyValidator keyValidator;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The view whose player the error events name. */
    public JWPlayerView playerView;

    public LicenseChecker(Context context, WebView webView, EventHandler<GeneralEventType> setupProvider,
                          PlaybackEventHandler licenseProvider, TrackingClient trackingClient, LicenseUtil licenseUtil,
                          LicenseHelper licenseHelper, KeyValidator keyValidator, LicenseJsonHelper licenseJsonHelper) {
        this.context = context;
        this.setupProvider = setupProvider;
        this.licenseProvider = licenseProvider;
        this.licenseUtil = licenseUtil;
        this.licenseHelper = licenseHelper;
        this.keyValidator = keyValidator;
    }

    public boolean isKeyValid() {
        return keyValidator.isValid(licenseUtil.getLicenseKey(context));
    }

    @Override
    public void start() {
        if (!isKeyValid()) {
            Log.e("LICENSE ERROR", licenseHelper.getErrorMessage(licenseUtil.getLicenseKey(context)));
        }
    }

    /**
     * Checks the key for a new setup. A refused key fails the setup: the setup-error and error
     * listeners are told on the main thread, and nothing is set up to play.
     */
    public boolean checkSetup() {
        if (isKeyValid()) {
            return true;
        }
        String message = licenseHelper.getErrorMessage(licenseUtil.getLicenseKey(context));
        mainHandler.post(() -> {
            JWPlayer player = playerView != null ? playerView.getPlayer() : null;
            setupProvider.dispatch(ReadyEvent2.SETUP_ERROR, new SetupErrorEvent(player, message, LicenseHelper.CODE_INVALID_KEY));
            licenseProvider.dispatch(PlaybackEvent.ERROR, new ErrorEvent(player, message, LicenseHelper.CODE_INVALID_KEY));
        });
        return false;
    }
}
