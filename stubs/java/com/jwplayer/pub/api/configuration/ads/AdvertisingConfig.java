// Stand-in for the missing part of the player SDK: the base of every advertising setup.
package com.jwplayer.pub.api.configuration.ads;

public abstract class AdvertisingConfig {
}
