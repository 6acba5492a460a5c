// Stand-in for the missing part of the player SDK: the view model of one group of player UI.
package com.jwplayer.pub.api.ui.viewmodels;

public interface IBaseViewModel {
}
