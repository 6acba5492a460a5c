package com.jwplayer.ads.request;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdsRequest;

import java.util.Map;

public final class AdTagParameters {
    public static void addCustomParams (AdsRequest adsRequest, Map<String, String> customParams) {
        if (adsRequest != null && customParams != null && !customParams.isEmpty()) {
            final String adTagUrl = adsRequest.getAdTagUrl();
            // Without an existing cust_params key, one is appended in the form
            // &cust_params=k%3Dv%26k2%3Dv2, with the pairs percent-encoded as a single value. Each
            // value is encoded once more before that, so a space, & or = in it stays in the value.
            if (!adTagUrl.contains("cust_params=")) {
                final StringBuilder customParamsBuilder = new StringBuilder();
                customParamsBuilder.append("&").append("cust_params=");

                for (Map.Entry<String, String> entry: customParams.entrySet()) {
                    customParamsBuilder.append(entry.getKey()).append("%3D").append(Uri.encode(Uri.encode(entry.getValue()))).append("%26");
                }
                // This removes the final "%26" (3 characters); the map is known to be non-empty
                // here, so the buffer always holds one.
                customParamsBuilder.delete(customParamsBuilder.length()-3, customParamsBuilder.length());

                adsRequest.setAdTagUrl(adTagUrl + customParamsBuilder.toString());
            } else {
                // The tag already has cust_params, so insert the new ones right after it
                final int custParamsIndex = adTagUrl.indexOf("cust_params=") + "cust_params=".length();
                StringBuilder adTagWithCustParamsBuilder = new StringBuilder(adTagUrl);
                for (Map.Entry<String, String> entry : customParams.entrySet()) {
                    // Each insert goes at the same index, so the entries end up in reverse
                    // iteration order; every one ends in %26 so the old values are still
                    // separated.
                    adTagWithCustParamsBuilder.insert(
                        custParamsIndex,
                        entry.getKey().concat("%3D").concat(Uri.encode(Uri.encode(entry.getValue()))).concat("%26"));
                }
                adsRequest.setAdTagUrl(adTagWithCustParamsBuilder.toString());
            }
        }
    }
}
