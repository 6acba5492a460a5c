/*
 * Downloads chapter cues for each playlist item through a Volley queue, parses them with
 * VttParser, and publishes the cue list, the cue under the playhead and its text as LiveData. A
 * new item cancels this object's pending requests, clears all outputs, then queues one GET per
 * chapters track that has a file. Time and seek events feed positions into updateActiveCue, which
 * keeps the current cue while the position stays inside it and otherwise scans the list. The same
 * four-field reset runs on a new item, on a failed request and on a payload event.
 */
package com.jwplayer.ui.util.captions;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jwplayer.events.player.EventPayload;
import com.jwplayer.events.player.PlayerEventListeners;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.ui.models.VttCue;
import com.longtailvideo.jwplayer.events.core.listeners.SetupEventListeners;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.events.bus.sources.SeekEventListeners;
import com.longtailvideo.jwplayer.events.core.types.ReadyEvent2;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChapterTracker
    implements PlayerEventListeners.EventPayloadListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnTimeListener {

  private RequestQueue requestQueue;
  private PlaylistEventListeners playlistController;
  private SeekEventListeners playbackEvents;
  private SetupEventListeners setupEvents;
  private VttParser parser;
  /**
   * Last matched cue; null means no cue is active, and the list is scanned on the next position.
   */
  private VttCue activeCue;

  public MutableLiveData<Boolean> cueActive = new MutableLiveData<>(false);
  public MutableLiveData<String> activeCueText = new MutableLiveData<>("");
  /**
   * With several chapter tracks, each successful response replaces this list, so the last to
   * arrive wins, and any failed request clears it.
   */
  public MutableLiveData<List<VttCue>> cues = new MutableLiveData<>(Collections.emptyList());

  public ChapterTracker(
      RequestQueue requestQueue,
      PlaylistEventListeners playlistController,
      SeekEventListeners playbackEvents,
      SetupEventListeners setupEvents,
      VttParser parser) {
    this.requestQueue = requestQueue;
    this.playlistController = playlistController;
    this.playbackEvents = playbackEvents;
    this.setupEvents = setupEvents;
    this.parser = parser;

    this.playlistController.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.playbackEvents.addListener(SeekEventType.TIME, this);
    this.playbackEvents.addListener(SeekEventType.SEEK, this);
    this.setupEvents.addListener(ReadyEvent2.SETUP, this);
    // Replaces the shared immutable empty list with a fresh one and resets the rest, matching the
    // state every later reset produces.
    cues.setValue(new ArrayList<>());
    activeCue = null;
    activeCueText.setValue("");
    cueActive.setValue(false);
  }

  @Override
  public void onPlaylistItem(@NonNull PlaylistItemEvent playlistItemEvent) {
    // Clear before requesting, so the previous item's chapters never show while the new ones load,
    // and cancel the previous item's requests, so their late answers never reach the new item.
    requestQueue.cancelAll(this);
    cues.setValue(new ArrayList<>());
    activeCue = null;
    activeCueText.setValue("");
    cueActive.setValue(false);
    List<Caption> tracks = playlistItemEvent.getPlaylistItem().getTracks();
    for (Caption track : tracks) {
      if (track.getKind() == CaptionType.CHAPTERS && track.getFile() != null) {
        String url = track.getFile();
        if (url.startsWith("//")) {
          url = "https:" + url;
        }
        StringRequest stringRequest =
            new StringRequest(
                Request.Method.GET,
                url,
                this::parseChapters,
                error -> {
                  Log.e("JWPlayer", "Error loading chapter data: " + error.getLocalizedMessage());
                  cues.setValue(new ArrayList<>());
                  activeCue = null;
                  activeCueText.setValue("");
                  cueActive.setValue(false);
                });
        // The tag lets the next onPlaylistItem cancel this request with cancelAll(this).
        stringRequest.setTag(this);
        requestQueue.add(stringRequest);
      }
    }
  }

  private void parseChapters(String data) {
    // Volley hands the body over as a String, so it is re-encoded as UTF-8 bytes for the parser;
    // the active cue stays null from the earlier reset and is found on the next time event.
    List<VttCue> cues = parser.parse(data.getBytes(StandardCharsets.UTF_8));
    this.cues.setValue(cues);
  }

  @Override
  public void onTime(@NonNull TimeEvent timeEvent) {
    updateActiveCue(timeEvent.getPosition());
  }

  private void updateActiveCue(double position) {
    List<VttCue> cueList = cues.getValue();
    boolean hasCues = cueList != null && !cueList.isEmpty();
    // With no cached cue, always scan; with one, scan only when the position leaves it.
    boolean needsEval = activeCue == null;
    if (activeCue != null) {
      // Example: cached cue 10–20; position 15 or exactly 20 keeps it without a scan, since both
      // tests are strict, while 25 triggers a scan.
      needsEval = (position > activeCue.getEndTime()) || (position < activeCue.getStartTime());
    }
    // A null or empty list returns early and leaves the current outputs untouched.
    if (!hasCues || !needsEval) {
      return;
    }
    for (VttCue cue : cueList) {
      // Start-inclusive, end-exclusive match; with overlapping cues the first in list order wins,
      // e.g. at 25 a 20–30 cue is picked.
      if (position >= cue.getStartTime() && position < cue.getEndTime()) {
        activeCue = cue;
        activeCueText.setValue(cue.getText());
        cueActive.setValue(true);
        return;
      }
    }
    // The position lies in a gap between cues or past the last one, so the outputs are cleared.
    activeCue = null;
    activeCueText.setValue("");
    cueActive.setValue(false);
  }

  @Override
  public void onSeek(@NonNull SeekEvent seekEvent) {
    // Uses the seek's offset as the position, so the chapter is re-evaluated on the seek rather
    // than waiting for the next time tick.
    updateActiveCue(seekEvent.getOffset());
  }

  @Override
  public void onPayloadEvent(@NonNull EventPayload eventPayload) {
    cues.setValue(new ArrayList<>());
    activeCue = null;
    activeCueText.setValue("");
    cueActive.setValue(false);
  }
}
