// Stand-in for the missing part of the player SDK: download callbacks shared by the serializer and the controller.
package com.longtailvideo.jwplayer.download.support;

public final class DownloadCallbacks {
}
