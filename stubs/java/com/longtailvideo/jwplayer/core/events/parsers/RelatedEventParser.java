// Stand-in for the missing part of the player SDK: turns web player event data into player events.
package com.longtailvideo.jwplayer.core.events.parsers;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

public class RelatedEventParser {
    public RelatedEventParser(PlaylistItemJsonHelper providePlaylistItemJsonHelperInstance) {
    }
}
