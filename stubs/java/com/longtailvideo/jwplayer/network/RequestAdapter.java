// Stand-in for the missing part of the player SDK: turns the web player's requests into network calls.
package com.longtailvideo.jwplayer.network;

public class RequestAdapter {
    public RequestAdapter(RequestFactory requestFactory) {
    }
}
