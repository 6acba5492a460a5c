// Stand-in for the missing part of the player SDK: hands out the player setup JSON converter.
package com.jwplayer.api.json.helpers;

public class PlayerConfigJsonHelperFactory {
    public static PlayerConfigJsonHelper providePlayerConfigJsonHelperInstance() {
        return new PlayerConfigJsonHelper();
    }
}
