// Stand-in for the missing part of the player SDK: the internal IMA ad setup driven by a VMAP tag.
package com.jwplayer.ads.config.ima.model;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

public class ImaVmapConfig extends AdvertisingConfig {
    private final String tag;
    private final ImaSettings imaSdkSettings;

    public ImaVmapConfig(Builder builder) {
        tag = builder.tag;
        imaSdkSettings = builder.imaSdkSettings;
    }

    public static class Builder {
        public String tag;
        private ImaSettings imaSdkSettings;

        public Builder imaSdkSettings(ImaSettings imaSdkSettings) {
            this.imaSdkSettings = imaSdkSettings;
            return this;
        }
    }
}
