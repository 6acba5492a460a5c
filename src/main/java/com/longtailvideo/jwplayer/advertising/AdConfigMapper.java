/*
 * Converts the public IMA advertising settings on a PlayerConfig into the internal ImaConfig or
 * ImaVmapConfig models. applyImaConfig picks a branch by the runtime type of the advertising
 * config. It copies the schedule or VMAP tag, passes the SDK settings through toImaSettings, and
 * rebuilds the PlayerConfig from a builder seeded with the original. Any other advertising config,
 * including null, returns the input object unchanged.
 */
package com.longtailvideo.jwplayer.advertising;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.ads.config.ima.model.ImaConfig;
import com.jwplayer.ads.config.ima.model.ImaSettings;
import com.jwplayer.ads.config.ima.model.ImaVmapConfig;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig;

public final class AdConfigMapper {
  public static PlayerConfig applyImaConfig(final PlayerConfig playerConfig) {
    if (playerConfig.getAdvertisingConfig() instanceof ImaAdvertisingConfig) {
      ImaAdvertisingConfig imaAdvertisingConfig = (ImaAdvertisingConfig)playerConfig.getAdvertisingConfig();
      ImaConfig.Builder imaConfigBuilder = new ImaConfig.Builder();
      // The schedule is assigned directly to the builder's field; only the SDK settings go through
      // the fluent call on the next line.
      imaConfigBuilder.schedule = imaAdvertisingConfig.getSchedule();
      ImaConfig newImaConfig = new ImaConfig(imaConfigBuilder.imaSdkSettings(toImaSettings(imaAdvertisingConfig.getImaSdkSettings())));
      // Seeding the builder with the existing config keeps every other player setting; only the
      // advertising config is replaced.
      return new PlayerConfig.Builder(playerConfig).advertisingConfig(newImaConfig).build();
    }
    else if (playerConfig.getAdvertisingConfig() instanceof ImaVmapAdvertisingConfig) {
      ImaVmapAdvertisingConfig imaVmapAdvertisingConfig = (ImaVmapAdvertisingConfig)playerConfig.getAdvertisingConfig();
      ImaVmapConfig.Builder vmapConfigBuilder = new ImaVmapConfig.Builder();
      // VMAP configs carry a tag rather than a schedule; everything else follows the same steps as
      // the branch above.
      vmapConfigBuilder.tag = imaVmapAdvertisingConfig.getTag();
      ImaVmapConfig newVmapConfig = new ImaVmapConfig(vmapConfigBuilder.imaSdkSettings(toImaSettings(imaVmapAdvertisingConfig.getImaSdkSettings())));
      return new PlayerConfig.Builder(playerConfig).advertisingConfig(newVmapConfig).build();
    }

    return playerConfig;
  }

  private static ImaSettings toImaSettings(final ImaSdkSettings imaSdkSettings) {
    // Absent SDK settings stay absent: null is passed on as null instead of building an empty
    // settings object.
    if (imaSdkSettings == null) {
      return null;
    }

    // Copies the nine SDK values by position, so this argument order must match the ImaSettings
    // constructor's parameter order.
    return new ImaSettings(imaSdkSettings.getSessionId(),
            imaSdkSettings.getPpid(),
            imaSdkSettings.getMaxRedirects(),
            imaSdkSettings.getLanguage(),
            imaSdkSettings.doesRestrictToCustomPlayer(),
            imaSdkSettings.getPlayerType(),
            imaSdkSettings.getPlayerVersion(),
            imaSdkSettings.getAutoPlayAdBreaks(),
            imaSdkSettings.isDebugMode());
  }
}
