package com.jwplayer.thumbnails;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.jwplayer.network.RequestQueueProvider;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.longtailvideo.jwplayer.events.core.listeners.PlaylistEventListeners;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ThumbnailManager controls a collection of ThumbnailCue objects, retrieved from a webvtt-formatted text document. Loading is started by
 * {@link #onPlaylistItem(PlaylistItemEvent)} callbacks and these methods should not be called directly.
 *
 * Various {@link com.android.volley.Response.Listener} and {@link com.android.volley.Response.ErrorListener} methods are also exposed that should not be
 * called directly.
 */
public final class ThumbnailManager implements VideoPlayerEvents.OnPlaylistItemListener {
    private final Context context;
    private final PlaylistEventListeners eventDispatcher;
    private final ThumbnailListener listener;
    private final RequestQueueProvider requestQueueProvider;
    private HashMap<String, Bitmap> thumbnailBitmaps = new HashMap<>();
    private List<ThumbnailCue> thumbnailCues = new ArrayList<>();
    private String thumbnailsUrl;

    /**
     * Setup a ThumbnailManager instance and register it for playlist item events. After that, this thumbnail instance will load
     * Thumbnails when a playlist item with a thumbnails track arrives.
     *
     * @param context the context used to get the request queue.
     * @param eventDispatcher the dispatcher for onPlaylistItem() calls.
     * @param requestQueueProvider a RequestQueueProvider instance.
     * @param listener the ThumbnailListener held by this manager.
     */
    public ThumbnailManager(Context context,
                            PlaylistEventListeners eventDispatcher,
                            RequestQueueProvider requestQueueProvider,
                            ThumbnailListener listener) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.requestQueueProvider = requestQueueProvider;
        this.listener = listener;
        eventDispatcher.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    }

    /**
     * Retrieves a thumbnail Bitmap based on an input time offset. If no thumbnail exists, this returns null.
     *
     * @param time the Double time offset passed to this method is matched to the begin and end times stored in the ThumbnailCue instances held by this
     * ThumbnailManager.
     *
     * @return a Bitmap image of the ThumbNail that corresponds to the ThumbnailCue associated with the input time, or null if no ThumbnailCue exists for
     * that time.
     */
    public final Bitmap getThumbnailAt(double time) {
        Bitmap b = null;
        // Cues are searched in list order and the first match wins, so overlapping cues resolve to
        // the earliest one in the parsed document.
        for (ThumbnailCue cue : thumbnailCues) {
            // Both bounds are inclusive, and a cue whose image has not arrived yet is skipped, so
            // the result is null until that image's request completes.
            if ((time >= cue.start) && (time <= cue.end) && (thumbnailBitmaps.containsKey(cue.imageUrl))) {
                b = thumbnailBitmaps.get(cue.imageUrl);
                if (cue.crop != null) {
                    // A crop takes a sprite-sheet tile out of the shared image; a new Bitmap is
                    // created on every call, for example a crop of x=160, y=0, 160x90 gives a
                    // 160x90 bitmap.
                    b = Bitmap.createBitmap(b, cue.crop.x, cue.crop.y, cue.crop.width, cue.crop.height);
                }
                break;
            }
        }
        return b;
    }

    /**
     * Implementation of com.android.volley.Response.Listener callback for Volley requests. This is called when the WebVtt responds to a request and
     * generates a collection of ThumbnailCue objects from the WebVttData string loaded over the network. Additionally, this method requests images for each
     * unique thumbnail image file in the list of ThumbnailCue objects. It should be called by a Response.Listener.onResponse() implementation.
     *
     * @param webVttData the String containing the webvtt-formatted document with the metadata for the thumbnail images; the actual image files will be
     * referenced within the loaded document.
     */
    public final void loadThumbnails(String webVttData) {
        ArrayList cues = new ArrayList();
        ThumbnailListener.parseCues(webVttData, this.thumbnailsUrl, cues);
        // The new list replaces the old cues whole, so times from the previous item no longer
        // match once parsing is done.
        thumbnailCues = cues;
        // Load images
        List<String> requested = new ArrayList<>();
        // Many cues may point at one sprite image; each distinct URL is collected once so it is
        // fetched only one time.
        for (ThumbnailCue cue : thumbnailCues) {
            if (!requested.contains(cue.imageUrl)) {
                requested.add(cue.imageUrl);
            }
        }

        for (final String image : requested) {
            // A max width and height of 0 keep the image at its decoded size, and a finished
            // download is stored under its URL for getThumbnailAt to look up.
            ImageRequest imageRequest = new ImageRequest(image, bitmap -> thumbnailBitmaps.put(image, bitmap), 0, 0, ImageView.ScaleType.CENTER, null,
                error -> Log.e("JWPlayer", "Error requesting image for thumbnails from url: ".concat(String.valueOf(image))));
            RequestQueue queue = RequestQueueProvider.getRequestQueue(context);
            queue.add(imageRequest);
        }
    }

    /**
     * Implementation of the com.android.volley.Response.ErrorListener callback for Volley requests. This is called when the WebVtt document fails to
     * download, likely due to a network error. It should be called by a Response.ErrorListener.onErrorResponse() implementation.
     *
     * @param volleyError the error response returned over the network from the server when the WebVtt file was requested.
     */
    public final void onLoadError(VolleyError volleyError) {
        Log.e("JWPlayer", "Error loading webVttData for: " + this.thumbnailsUrl);
    }

    /** @hide */
    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        // Any track of kind THUMBNAILS starts a fetch; if there are several, each one overwrites
        // thumbnailsUrl and the last assignment wins.
        List<Caption> captions = event.getPlaylistItem().getTracks();
        // Clear old thumbs, and cancel the previous item's track request so its late answer is not
        // read against this item's URL
        thumbnailBitmaps.clear();
        RequestQueueProvider.getRequestQueue(context).cancelAll(this);
        // Load new thumbs
        for (Caption caption : captions) {
            if (caption.getKind() == CaptionType.THUMBNAILS) {
                thumbnailsUrl = caption.getFile();
                final StringRequest request = new StringRequest(Request.Method.GET,
                        thumbnailsUrl,
                        this::loadThumbnails,
                        this::onLoadError);
                request.setTag(this);
                RequestQueue queue = RequestQueueProvider.getRequestQueue(context);
                queue.add(request);
            }
        }
    }
}
