// Stand-in for the missing part of the player SDK: the internal IMA server-side (DAI) ad setup.
package com.jwplayer.ads.config.ima.model;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

public class ImaDaiConfig extends AdvertisingConfig {
}
