// Stand-in for the missing part of the player SDK: the internal IMA ad setup (schedule and SDK settings).
package com.jwplayer.ads.config.ima.model;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;

import java.util.List;

public class ImaConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;
    private final ImaSettings imaSdkSettings;

    public ImaConfig(Builder builder) {
        schedule = builder.schedule;
        imaSdkSettings = builder.imaSdkSettings;
    }

    public static class Builder {
        public List<AdBreak> schedule;
        private ImaSettings imaSdkSettings;

        public Builder imaSdkSettings(ImaSettings imaSdkSettings) {
            this.imaSdkSettings = imaSdkSettings;
            return this;
        }
    }
}
