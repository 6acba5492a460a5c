// Stand-in for the missing part of the player SDK: one timed cue of a WebVTT track.
package com.jwplayer.pub.ui.models;

public class VttCue {
    private final double startTime;
    private final double endTime;
    private final String text;

    public VttCue(double startTime, double endTime, String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    /** In seconds. */
    public double getStartTime() {
        return startTime;
    }

    /** In seconds. */
    public double getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }
}
