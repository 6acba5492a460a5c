// Stand-in for the missing part of the player SDK: the player's build numbers.
package com.longtailvideo.jwplayer;

public final class BuildInfo {
    public static final String versionCode = "0";
    public static final String revision = "0";
}
