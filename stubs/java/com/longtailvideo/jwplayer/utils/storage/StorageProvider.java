// Stand-in for the missing part of the player SDK: where the player keeps its files.
package com.longtailvideo.jwplayer.utils.storage;

import java.io.File;

public interface StorageProvider {
    File getStorage();
}
