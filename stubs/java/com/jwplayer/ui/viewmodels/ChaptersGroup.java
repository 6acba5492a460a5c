// Stand-in for the missing part of the player SDK: the view model of the chapters menu and title.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.common.EventBus;
import com.jwplayer.display.DisplayConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.helpers.holders.StateHolder;
import com.longtailvideo.jwplayer.events.core.listeners.EventListenerHub;
import com.longtailvideo.jwplayer.events.core.listeners.PlayerEventSource;

import java.util.ArrayList;
import java.util.List;

public class ChaptersGroup extends BaseUiGroup implements ChaptersViewModel {
    private final MutableLiveData<List<VttCue>> chapterList = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<String> currentChapterTitle = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> chapterTitleVisible = new MutableLiveData<>(false);

    public ChaptersGroup(PlayerEventSource playerEvents,
                         EventListenerHub viewEvents,
                         StateHolder stateHolder,
                         DisplayConfig displayConfig,
                         EventBus eventBus) {
    }

    @Override
    public LiveData<List<VttCue>> getChapterList() {
        return chapterList;
    }

    @Override
    public LiveData<String> getCurrentChapterTitle() {
        return currentChapterTitle;
    }

    @Override
    public LiveData<Boolean> isChapterTitleVisible() {
        return chapterTitleVisible;
    }

    @Override
    public void showChapterMenu() {
        setUiLayerVisibility(true);
    }
}
