// Stand-in for the missing part of the player SDK: the texts the player UI shows (English defaults).
package com.longtailvideo.jwplayer.localization.strings;

public class LocalizedStrings {
    public String getHour() {
        return "hour";
    }

    public String getHours() {
        return "hours";
    }

    public String getMinute() {
        return "minute";
    }

    public String getMinutes() {
        return "minutes";
    }

    public String getSecond() {
        return "second";
    }

    public String getSeconds() {
        return "seconds";
    }

    /** Format of the ad's place in its pod: position, then pod size. */
    public String getPodMessageFormat() {
        return "Ad %1$d of %2$d. ";
    }

    public String getAdPodMessage() {
        return "";
    }

    /** Format of the time left in the ad, in seconds. */
    public String getAdMessage() {
        return "This ad will end in %1$d seconds";
    }

    public String getLoadingMessage() {
        return "Loading ad";
    }

    /** Format of the seconds left until the ad can be skipped. */
    public String getSkipMessage() {
        return "Skip in %1$d";
    }

    public String getSkipButtonLabel() {
        return "Skip";
    }
}
