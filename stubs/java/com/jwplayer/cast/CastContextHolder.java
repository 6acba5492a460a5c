// Stand-in for the missing part of the player SDK: holds the cast framework's context.
package com.jwplayer.cast;

import com.google.android.gms.cast.framework.CastContext;

public class CastContextHolder {
    public final CastContext castContext;

    public CastContextHolder(CastContext castContext) {
        this.castContext = castContext;
    }
}
