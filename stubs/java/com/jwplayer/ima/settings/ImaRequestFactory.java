// Stand-in for the missing part of the player SDK: makes ads library requests.
package com.jwplayer.ima.settings;

public class ImaRequestFactory {
}
