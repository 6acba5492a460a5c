/*
 * Checks that custom targeting values added to an ad request come back intact after URL encoding.
 * The tag may have no cust_params at all or may already carry one.
 */
package com.jwplayer.ads.request;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdTagParametersTest {

    @Test
    public void customValuesKeepTheirSpacesAmpersandsAndEquals() {
        // Two tags are tried, so the value is checked both when cust_params is added fresh and
        // when one is already there.
        for (String tag : new String[] {"http://127.0.0.1/ads?iu=1", "http://127.0.0.1/ads?cust_params=old%3D1&iu=1"}) {
            AdsRequest request = ImaSdkFactory.getInstance().createAdsRequest();
            request.setAdTagUrl(tag);
            AdTagParameters.addCustomParams(request, Collections.singletonMap("team", "a b&c=d"));
            // cust_params is itself a query string, so it is decoded once out of the tag and then
            // parsed again as a query. The space, ampersand and equals sign must all survive both
            // steps.
            String custParams = Uri.parse(request.getAdTagUrl()).getQueryParameter("cust_params");
            assertEquals("a b&c=d", Uri.parse("?" + custParams).getQueryParameter("team"));
        }
    }
}
