// Stand-in for the missing part of the player SDK: told when the player page has loaded.
package com.longtailvideo.jwplayer.core;

import com.longtailvideo.jwplayer.webview.PlayerWebViewClient;

public interface ReadyPageListener extends PlayerWebViewClient.PageFinishedListener {
}
