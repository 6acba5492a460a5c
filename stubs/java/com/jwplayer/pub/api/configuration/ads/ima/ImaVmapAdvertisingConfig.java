// Stand-in for the missing part of the player SDK: the public IMA setup driven by a VMAP tag.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

public class ImaVmapAdvertisingConfig extends AdvertisingConfig {
    private final String tag;
    private final ImaSdkSettings imaSdkSettings;

    public ImaVmapAdvertisingConfig(String tag, ImaSdkSettings imaSdkSettings) {
        this.tag = tag;
        this.imaSdkSettings = imaSdkSettings;
    }

    public String getTag() {
        return tag;
    }

    public ImaSdkSettings getImaSdkSettings() {
        return imaSdkSettings;
    }
}
