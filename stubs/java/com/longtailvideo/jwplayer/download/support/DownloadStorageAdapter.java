// Stand-in for the missing part of the player SDK: gives the download controller its storage.
package com.longtailvideo.jwplayer.download.support;

import java.io.File;

public final class DownloadStorageAdapter {
    public DownloadStorageAdapter(File storage) {
    }
}
