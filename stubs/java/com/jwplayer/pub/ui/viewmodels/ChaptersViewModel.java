// Stand-in for the missing part of the player SDK: the chapters of the current item, for the chapters view.
package com.jwplayer.pub.ui.viewmodels;

import androidx.lifecycle.LiveData;

import com.jwplayer.pub.ui.models.VttCue;

import java.util.List;

public interface ChaptersViewModel {
    LiveData<List<VttCue>> getChapterList();

    LiveData<String> getCurrentChapterTitle();

    LiveData<Boolean> isChapterTitleVisible();

    void showChapterMenu();
}
