// Stand-in for the missing part of the player SDK: makes ads library settings.
package com.jwplayer.ima.settings;

public class ImaSettingsFactory {
}
