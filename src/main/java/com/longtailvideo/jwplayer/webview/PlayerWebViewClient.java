/*
 * Drives the player page inside the WebView. After each page load it injects a setup script and
 * then tells the registered listeners the view is ready. Requests are served from the
 * WebViewAssetLoader when it has a match, and every requested URL is reported. Every navigation is
 * handed to an external link handler instead of loading in the view.
 */
package com.longtailvideo.jwplayer.webview;

import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;
import com.longtailvideo.jwplayer.core.ReadyPageListener;
import com.longtailvideo.jwplayer.events.base.ExternalLinkOpener;
import com.longtailvideo.jwplayer.utils.UrlRequestReporter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerWebViewClient extends WebViewClient {
    private final Context context;
    /**
     * Inserted into the setup script inside the internal plugin callback.
     */
    private String initScript;
    public ExternalLinkHandler linkHandler;
    private HashSet<String> loadedUrls;
    /**
     * Copy-on-write, so iteration in onPageFinished walks a snapshot even if listeners change
     * meanwhile. It can hold null, which the loop skips.
     */
    private final CopyOnWriteArraySet<PageFinishedListener> pageFinishedListeners;
    private final WebViewAssetLoader assetLoader;

    public PlayerWebViewClient(Context context, WebViewAssetLoader assetLoader, ReadyPageListener pageFinishedListener, String initScript) {
        this.loadedUrls = new HashSet<>();

        this.context = context;
        this.assetLoader = assetLoader;
        this.pageFinishedListeners = new CopyOnWriteArraySet<>();
        this.pageFinishedListeners.add(pageFinishedListener);
        this.initScript = initScript;
    }

    // Reads the license info from the web player, then registers the plugins and runs the init script
    @Override
    public final void onPageFinished(WebView view, String url) {
        // The script first records the license edition, token, expiration (or -1 when absent) and
        // web player version through InitializationHandler. It then creates the player on the
        // container element and registers the related and internal plugins.
        String assetCacheHolder = "var licenseInfo = {};" +
                "licenseInfo.key = new jwplayer.utils.key(jwplayer.key);" +
                "licenseInfo.edition = licenseInfo.key.edition();" +
                "if (['free','premium','platinum'].indexOf(licenseInfo.edition) !== -1){" +
                "   jwplayer.key = 'INVALID_KEY';" +
                "}" +
                "licenseInfo.token = licenseInfo.key.token();" +
                "licenseInfo.expiration = licenseInfo.key.expiration();" +
                "licenseInfo.expiration = licenseInfo.expiration == null ? -1 : licenseInfo.expiration.getTime();" +
                "InitializationHandler.storeKeyInformation(licenseInfo.edition, licenseInfo.token, licenseInfo.expiration);" +
                "InitializationHandler.storeWebplayerVersion(jwplayer.version);" +
                "var playerInstance = jwplayer(\"container\");" +
                "Object.assign(RelatedPluginSDK.prototype, playerInstance.Events);" +
                "playerInstance.registerPlugin(\'related\', \'8.0\', RelatedPluginSDK);" +
                "playerInstance.registerPlugin(\'internal\', \'8.0\', function(internalPlayerApi) {" +
                "    playerInstance = internalPlayerApi;" +
                "  %s });" +
                "var sharingPlugin = null;" +
                "var relatedPlugin = null;";

        // The init script runs inside the internal plugin callback, after playerInstance has been
        // rebound to the internal API. Only the template is parsed as a format string, so percent
        // signs inside the init script are kept as they are.
        assetCacheHolder = String.format(assetCacheHolder, this.initScript);

        // evaluateJavascript exists from API 19; older versions run the script by loading it as a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(assetCacheHolder, null);
        } else {
            String javascriptPrefix = "javascript:";
            view.loadUrl(javascriptPrefix + assetCacheHolder);
        }

        // Listeners are called once the script has been submitted; evaluateJavascript does not
        // wait for it to finish.
        Iterator listener = this.pageFinishedListeners.iterator();

        while (listener.hasNext()) {
            PageFinishedListener l = (PageFinishedListener) listener.next();
            if (l != null) {
                l.onWebViewReady(view);
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        request.getUrl().toString();
        // The asset loader gets the first try; a null response falls back to the default, which
        // lets the WebView load the URL normally.
        WebResourceResponse response = this.assetLoader.shouldInterceptRequest(request.getUrl());
        // Every request is reported, whether or not it is served locally.
        UrlRequestReporter.onUrlRequest(request.getUrl().toString());
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String request) {
        // A default opener is created on first use when none has been assigned.
        if (this.linkHandler == null) {
            this.linkHandler = new ExternalLinkOpener(this.context);
        }

        this.linkHandler.openWindow(request);

        // Returning true stops the WebView from loading the URL itself, so every navigation goes
        // through the link handler.
        return true;
    }

    /**
     * Implemented by callers that need the WebView once the setup script has been submitted.
     */
    public interface PageFinishedListener {
        void onWebViewReady(WebView webView);
    }
}
