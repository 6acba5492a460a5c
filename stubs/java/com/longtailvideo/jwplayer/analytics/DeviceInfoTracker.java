// Stand-in for the missing part of the player SDK: keeps the device facts sent with analytics (orientation, network).
package com.longtailvideo.jwplayer.analytics;

public class DeviceInfoTracker {
    private int orientation;
    private int networkType;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
