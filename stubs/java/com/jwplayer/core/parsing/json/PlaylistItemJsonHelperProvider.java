// Stand-in for the missing part of the player SDK: hands out the playlist item JSON helper.
package com.jwplayer.core.parsing.json;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

public final class PlaylistItemJsonHelperProvider {
    public static PlaylistItemJsonHelper providePlaylistItemJsonHelperInstance() {
        return new PlaylistItemJsonHelper();
    }
}
