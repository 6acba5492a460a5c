/*
 * Holds a license's edition, key and expiry time, all final and set once in the constructor; only
 * the edition is public.
 */
package com.longtailvideo.jwplayer.licensing;

import com.longtailvideo.jwplayer.licensing.edition.LicenseEdition;

public final class LicenseRecord {
  public final LicenseEdition edition;
  private final String licenseKey;
  private final long expiryTime;

  public LicenseRecord(LicenseEdition edition, String licenseKey, long expiryTime) {
    this.edition = edition;
    this.licenseKey = licenseKey;
    this.expiryTime = expiryTime;
  }
}
