// Stand-in for the missing part of the player SDK: turns playlist items into cast media.
package com.jwplayer.cast;

import com.jwplayer.api.json.helpers.JsonHelper;

public class CastItemConverter {
    public CastItemConverter(JsonHelper jsonHelper) {
    }
}
