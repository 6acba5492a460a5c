// Stand-in for the missing part of the player SDK: plugs the ads library into the player components.
package com.jwplayer.ima;

import com.jwplayer.core.components.ComponentManager;

public class ImaComponentAdapter {
    public ImaComponentAdapter(ComponentManager componentManager) {
    }
}
