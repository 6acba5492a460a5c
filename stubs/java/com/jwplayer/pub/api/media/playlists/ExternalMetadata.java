// Stand-in for the missing part of the player SDK: a timed metadata entry the app adds to the media.
package com.jwplayer.pub.api.media.playlists;

public class ExternalMetadata {
}
