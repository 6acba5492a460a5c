// Stand-in for the missing part of the player SDK: the public IMA advertising setup.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

/**
 * The schedule and IMA settings go in through a public constructor here, while the SDK's class is
 * built with ImaAdvertisingConfig.Builder.
 */
public class ImaAdvertisingConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;
    private final ImaSdkSettings imaSdkSettings;

    public ImaAdvertisingConfig(List<AdBreak> schedule, ImaSdkSettings imaSdkSettings) {
        this.schedule = schedule;
        this.imaSdkSettings = imaSdkSettings;
    }

    public List<AdBreak> getSchedule() {
        return schedule;
    }

    public ImaSdkSettings getImaSdkSettings() {
        return imaSdkSettings;
    }
}
