// Stand-in for the missing part of the player SDK: gives the player UI its images and texts.
package com.jwplayer.ui.providers;

public class UiProvider {
}
