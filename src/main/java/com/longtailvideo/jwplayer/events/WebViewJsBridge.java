/*
 * Runs JavaScript in a WebView on the main looper, holding scripts back until the player signals
 * ready and dropping any script whose required features the license edition rejects.
 */
package com.longtailvideo.jwplayer.events;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.licensing.LicenseRecord;
import com.longtailvideo.jwplayer.licensing.edition.AdBreakEventType;
import com.longtailvideo.jwplayer.licensing.edition.LicenseChecker;
import com.longtailvideo.jwplayer.licensing.edition.LicenseEdition;

public final class WebViewJsBridge extends ScriptExecutor {
    public final ScriptQueue pendingQueue;
    public LicenseRecord playerEnvironment;
    /**
     * Set and cleared by the player controller; while it is false, scripts that ask to wait are
     * queued.
     */
    boolean queued;
    private final Context context;
    private final WebView webView;
    private final Handler handler;

    public WebViewJsBridge(Context context, WebView webView2) {
        this.context = context;
        this.webView = webView2;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingQueue = new ScriptQueue(this);
    }

    /**
     * Uses evaluateJavascript on Android 4.4+ and a javascript: URL on older versions.
     */
    private void runScript(String script) {
        WebView webView = this.webView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
            return;
        }
        webView.loadUrl("javascript:".concat(String.valueOf(script)));
    }

    @Override
    public final void executeScript(String script, boolean important, boolean queueUntilReady, AdBreakEventType... requiredFeatures) {
        // Running now requires a license record. An INVALID edition skips the per-feature check,
        // and otherwise the first feature that fails its check drops the whole script.
        if (this.queued || !queueUntilReady) {
            LicenseEdition licenseEdition = this.playerEnvironment.edition;
            if (licenseEdition != LicenseEdition.INVALID) {
                for (AdBreakEventType adBreakEventType : requiredFeatures) {
                    if (!LicenseChecker.checkEditionLicense(this.context, adBreakEventType, licenseEdition)) {
                        return;
                    }
                }
            }
            this.handler.post(() -> runScript(script));
            return;
        }
        // Queued scripts keep their importance flag and features so the flush in onReady can
        // replay them unchanged.
        this.pendingQueue.scripts.add(new QueuedScript(script, important, requiredFeatures));
    }
}
