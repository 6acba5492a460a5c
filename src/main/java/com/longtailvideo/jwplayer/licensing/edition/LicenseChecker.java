/*
 * Decides whether a license edition permits the features a player setup needs, and logs license
 * problems. A static table built when the class loads maps each feature to its allowed editions.
 * checkEditionLicense and logLicenseWarnings look editions up in that table, while
 * getRequiredFeatures derives from a PlayerConfig which of ADS, DRM and IMA_DAI must be checked.
 * Problems are only written to the log; nothing here throws.
 */
package com.longtailvideo.jwplayer.licensing.edition;

import android.content.Context;
import android.util.Log;

import com.jwplayer.ads.config.ima.model.ImaDaiConfig;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.utils.ConfigValidator;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class LicenseChecker {
  /**
   * Filled once by the static block at the end of the class; every feature listed there maps to
   * the same five editions.
   */
  private static final HashMap<AdBreakEventType, LicenseEdition[]> editionsByFeature = new HashMap();

  public LicenseChecker() {
  }

  public static boolean checkEditionLicense(Context context, AdBreakEventType feature, LicenseEdition edition) {
    boolean isValid = isEditionAllowed(feature, edition);
    if (!isValid) {
      Log.e("LICENSE ERROR", context.getString(R.string.invalid_key_edition, edition));
    }

    return isValid;
  }

  private static boolean isEditionAllowed(AdBreakEventType feature, LicenseEdition edition) {
    // Comparing with == works because enum constants are singletons; returns false when no listed
    // edition matches.
    for (LicenseEdition allowedLicenseEdition : editionsByFeature.get(feature)) {
      if (allowedLicenseEdition == edition) {
        return true;
      }
    }

    return false;
  }

  public static void logLicenseWarnings(Context context, LicenseEdition edition, long expiryTime) {
    if (!isEditionAllowed(AdBreakEventType.SETUP, edition)) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_edition_not_valid_for_player, edition));
    }

    // Example: INVALID with expiry 5 logs both the not-valid message above and the expired
    // message; ENTERPRISE with expiry 5 logs the expiration message; TRIAL with expiry 5 logs
    // nothing here.
    if (edition == LicenseEdition.INVALID && expiryTime > 0L) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_has_expired));
    } else if (!(edition == LicenseEdition.TRIAL || edition == LicenseEdition.DEVELOPER) && expiryTime > 0L) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_contains_expiration));
    }

  }

  public static AdBreakEventType[] getRequiredFeatures(PlayerConfig playerConfig) {
    List<AdBreakEventType> requiredFeatures = new LinkedList();
    if (ConfigValidator.hasAds(playerConfig.getAdvertisingConfig(), playerConfig.getPlaylist())) {
      requiredFeatures.add(AdBreakEventType.ADS);
    }

    if (ConfigValidator.hasDrm(playerConfig.getPlaylist())) {
      requiredFeatures.add(AdBreakEventType.DRM);
    }

    boolean isIma = false;
    // A DAI advertising config adds IMA_DAI directly and sets isIma, so the playlist scan below is
    // skipped and the feature is not added twice.
    if (playerConfig.getAdvertisingConfig() != null && playerConfig.getAdvertisingConfig() instanceof ImaDaiConfig) {
      isIma = true;
      requiredFeatures.add(AdBreakEventType.IMA_DAI);
    }

    if (!isIma && playerConfig.getPlaylist() != null) {
      // Stops at the first item with DAI settings, so IMA_DAI appears at most once.
      for (PlaylistItem playlistItem : playerConfig.getPlaylist()) {
        if (playlistItem.getImaDaiSettings() != null) {
          requiredFeatures.add(AdBreakEventType.IMA_DAI);
          break;
        }
      }
    }

    // The array follows check order: ADS, DRM, then IMA_DAI, each at most once; an empty array
    // means no feature needs checking.
    return requiredFeatures.toArray(new AdBreakEventType[requiredFeatures.size()]);
  }

  static {
    // Only the features named in the switch get an entry, and all of them share the same allowed
    // editions.
    for (AdBreakEventType feature : AdBreakEventType.values()) {
      switch(feature) {
        case ADS:
        case RECOMMENDATIONS:
        case DRM:
        case IMA_DAI:
        case SETUP:
        case CASTING:
          editionsByFeature.put(feature, new LicenseEdition[]{LicenseEdition.ENTERPRISE, LicenseEdition.UNLIMITED, LicenseEdition.LEGACY_ADS, LicenseEdition.TRIAL, LicenseEdition.DEVELOPER});
      }
    }
  }
}
