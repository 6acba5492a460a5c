// Stand-in for the missing part of the player SDK: words the licence refusal shown to the app.
package com.longtailvideo.jwplayer.utils.license;

public class LicenseHelper {
    /** Error code of a refused licence key. */
    public static final int CODE_INVALID_KEY = 100012;

    public String getErrorMessage(String licenseKey) {
        return "The player license key is missing or invalid";
    }
}
