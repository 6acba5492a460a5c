// Stand-in for the missing part of the player SDK: the view of one UI group, bound to its view model while the group is shown.
package com.jwplayer.ui;

public interface GroupController {
    boolean isBound();

    void bind(GroupRegistry registry);

    void unbind();
}
