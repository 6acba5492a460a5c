package com.jwplayer.ads.ima;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.ads.AdPlayerAdapter;

/**
 * Creates an IMA AdsLoader with its display container and both listeners already attached, so no
 * ad events are missed between creation and registration.
 */
public final class AdsLoaderFactory {
    /**
     * Get instance of the newly created AdsLoader
     *
     * @param imaSdkFactory instance of ImaSdkFactory
     * @param adContainer the ViewGroup that holds the ad display
     * @param adPlayer instance of the VideoPlayer
     * @param context instance of Context
     * @param imaSdkSettings SDK settings
     * @param adErrorListener provide implementation of an error listener
     * @param adsLoadedListener provide implementation of an ads loaded Listener
     * @return instance of AdsLoader
     */
    public static AdsLoader createAdsLoader(ImaSdkFactory imaSdkFactory,
                                            ViewGroup adContainer,
                                            AdPlayerAdapter adPlayer,
                                            Context context,
                                            ImaSdkSettings imaSdkSettings,
                                            AdErrorEvent.AdErrorListener adErrorListener,
                                            AdsLoader.AdsLoadedListener adsLoadedListener) {
        // Create ad display container for ad rendering.
        AdDisplayContainer adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, adPlayer);
        // Create an AdsLoader.
        AdsLoader adsLoader = imaSdkFactory.createAdsLoader(context, imaSdkSettings, adDisplayContainer);
        // Add listeners for when ads are loaded and for errors.
        adsLoader.addAdErrorListener(adErrorListener);
        // Listeners are added before the loader is returned and before any ads request goes out,
        // so load and error callbacks reach the caller from the first request.
        adsLoader.addAdsLoadedListener(adsLoadedListener);

        return adsLoader;
    }
}
