// Stand-in for the missing part of the player SDK: tells whether casting can be used.
package com.jwplayer.cast;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class CastAvailability {
    /** Casting needs the app to name its cast options provider in its manifest meta-data. */
    public static boolean isAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null
                    && info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME") != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
