// Stand-in for the missing part of the player SDK: an advertising setup that can change the texts of the ad controls.
package com.jwplayer.pub.api.configuration.ads;

public abstract class AdvertisingWithVastCustomizations extends AdvertisingConfig {
    private final String adMessage;
    private final String skipMessage;
    private final String skipText;
    private final String adPodMessage;
    private final Integer skipOffset;

    protected AdvertisingWithVastCustomizations(String adMessage, String skipMessage, String skipText,
                                                String adPodMessage, Integer skipOffset) {
        this.adMessage = adMessage;
        this.skipMessage = skipMessage;
        this.skipText = skipText;
        this.adPodMessage = adPodMessage;
        this.skipOffset = skipOffset;
    }

    public String getAdMessage() {
        return adMessage;
    }

    public String getSkipMessage() {
        return skipMessage;
    }

    public String getSkipText() {
        return skipText;
    }

    public String getAdPodMessage() {
        return adPodMessage;
    }

    /** Seconds before ads can be skipped; null when not set. */
    public Integer getSkipOffset() {
        return skipOffset;
    }
}
