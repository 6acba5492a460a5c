// Stand-in for the missing part of the player SDK: the event for an ad being shown.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdImpressionEvent extends Event {
    private final String tag;
    private final String creativeType;
    private final String clickThroughUrl;
    private final int sequence;
    private final int podcount;

    public AdImpressionEvent(JWPlayer player, String tag, String creativeType, String clickThroughUrl, int sequence,
                             int podcount) {
        super(player);
        this.tag = tag;
        this.creativeType = creativeType;
        this.clickThroughUrl = clickThroughUrl;
        this.sequence = sequence;
        this.podcount = podcount;
    }

    public String getTag() {
        return tag;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    /** Position of this ad in its pod, from 1. */
    public int getSequence() {
        return sequence;
    }

    public int getPodcount() {
        return podcount;
    }
}
