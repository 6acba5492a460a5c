/*
 * Checks the licence rules in two parts. The first is whether an edition allows a feature. The
 * second is which features a config demands: none for a plain file, ads, DRM, and ads plus IMA
 * DAI.
 */
package com.longtailvideo.jwplayer.licensing.edition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jwplayer.ads.config.ima.model.ImaDaiConfig;
import com.jwplayer.pub.api.configuration.DrmConfig;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The licence rules the player's start rests on. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    @Test
    public void aFeatureIsAllowedForOneEditionAndRefusedForAnother() {
        // The same ADS feature is allowed under ENTERPRISE and refused under INVALID.
        assertTrue(LicenseChecker.checkEditionLicense(RuntimeEnvironment.getApplication(), AdBreakEventType.ADS, LicenseEdition.ENTERPRISE));
        assertFalse(LicenseChecker.checkEditionLicense(RuntimeEnvironment.getApplication(), AdBreakEventType.ADS, LicenseEdition.INVALID));
    }

    @Test
    public void requiredFeaturesFollowTheConfig() {
        PlayerConfig plain = new PlayerConfig.Builder().file("http://127.0.0.1/v.mp4").build();
        // A config with only a file needs no licensed feature; this comes back as an empty array,
        // not null.
        assertArrayEquals(new AdBreakEventType[0], LicenseChecker.getRequiredFeatures(plain));

        // An IMA advertising config with an empty schedule is enough on its own to require ADS.
        PlayerConfig ads = new PlayerConfig.Builder(plain)
                .advertisingConfig(new ImaAdvertisingConfig(Collections.emptyList(), null)).build();
        assertArrayEquals(new AdBreakEventType[]{AdBreakEventType.ADS}, LicenseChecker.getRequiredFeatures(ads));

        // The DRM config sits on a playlist item rather than on the player config, and it still
        // makes DRM the only required feature.
        PlaylistItem drmItem = new PlaylistItem.Builder().file("http://127.0.0.1/v.mpd")
                .drmConfig(new DrmConfig.Builder(null).licenseUri("http://127.0.0.1/licence").build()).build();
        PlayerConfig drm = new PlayerConfig.Builder().playlist(Collections.singletonList(drmItem)).build();
        assertArrayEquals(new AdBreakEventType[]{AdBreakEventType.DRM}, LicenseChecker.getRequiredFeatures(drm));

        // A DAI config requires both ADS and IMA_DAI, in that order.
        PlayerConfig dai = new PlayerConfig.Builder(plain).advertisingConfig(new ImaDaiConfig()).build();
        assertArrayEquals(new AdBreakEventType[]{AdBreakEventType.ADS, AdBreakEventType.IMA_DAI}, LicenseChecker.getRequiredFeatures(dai));
    }
}
