// Stand-in for the missing part of the player SDK: hands out the playlist item JSON converter.
package com.jwplayer.api.json.helpers;

public class PlaylistItemJsonHelperFactory {
    public static PlaylistItemJsonHelper providePlaylistItemJsonHelperInstance() {
        return new PlaylistItemJsonHelper();
    }
}
