// Stand-in for the missing part of the player SDK: keeps the listeners of in-playlist timed metadata.
package com.longtailvideo.jwplayer.analytics.session;

import com.longtailvideo.jwplayer.media.listeners.AdRequestListeners;

public class AnalyticsController extends AdRequestListeners {
}
