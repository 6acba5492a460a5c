// Stand-in for the missing part of the player SDK: the licence editions the edition check names.
package com.longtailvideo.jwplayer.licensing.edition;

public enum LicenseEdition {
    INVALID, TRIAL, DEVELOPER, ENTERPRISE, UNLIMITED, LEGACY_ADS
}
