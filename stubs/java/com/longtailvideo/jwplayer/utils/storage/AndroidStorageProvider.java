// Stand-in for the missing part of the player SDK: the app's private files folder as the player's storage.
package com.longtailvideo.jwplayer.utils.storage;

import android.content.Context;

import java.io.File;

public final class AndroidStorageProvider implements StorageProvider {
    private final Context context;

    public AndroidStorageProvider(Context context) {
        this.context = context;
    }

    @Override
    public File getStorage() {
        return context.getFilesDir();
    }
}
