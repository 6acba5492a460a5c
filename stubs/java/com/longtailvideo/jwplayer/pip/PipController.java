// Stand-in for the missing part of the player SDK: picture-in-picture for the player's activity.
package com.longtailvideo.jwplayer.pip;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Rational;

import androidx.appcompat.app.ActionBar;

public class PipController {
    public Activity activity;
    public ActionBar actionBar;
    private boolean inPip;
    public boolean pipOnBackground;
    public Rational aspectRatio;
    public Rect sourceRectHint;

    public void registerActivity(Activity activity, ActionBar actionBar) {
        this.activity = activity;
        this.actionBar = actionBar;
    }

    /** False: picture-in-picture is not entered here. */
    public boolean enterPictureInPictureMode() {
        return false;
    }

    public boolean exitPictureInPictureMode() {
        return false;
    }

    public boolean isInPictureInPictureMode() {
        return inPip;
    }

    public void onModeChanged(boolean inPip) {
        this.inPip = inPip;
    }

    public void setPipOnBackground(boolean pipOnBackground) {
        this.pipOnBackground = pipOnBackground;
    }

    public void setPipAspectRatio(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setPipSourceRectHint(Rect sourceRectHint) {
        this.sourceRectHint = sourceRectHint;
    }
}
