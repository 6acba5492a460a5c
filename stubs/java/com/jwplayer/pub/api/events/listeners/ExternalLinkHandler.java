// Stand-in for the missing part of the player SDK: opens links the player page asks to open.
package com.jwplayer.pub.api.events.listeners;

public interface ExternalLinkHandler {
    void openWindow(String url);
}
