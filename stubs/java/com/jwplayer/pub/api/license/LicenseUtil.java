// Stand-in for the missing part of the player SDK: reads the player licence key the app names in its manifest.
package com.jwplayer.pub.api.license;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class LicenseUtil {
    /** The licence key from the app manifest meta-data, or null when there is none. */
    public String getLicenseKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString("LICENSE_KEY") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
