// Stand-in for the missing part of the player SDK: opens a link in the app that handles it.
package com.longtailvideo.jwplayer.events.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;

public class ExternalLinkOpener implements ExternalLinkHandler {
    private final Context context;

    public ExternalLinkOpener(Context context) {
        this.context = context;
    }

    @Override
    public void openWindow(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ExternalLinkOpener", "No app opens " + url);
        }
    }
}
