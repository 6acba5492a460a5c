/*
 * Loads a thumbnail into an ImageView on its UI thread via Picasso, showing a fallback drawable
 * when no URI is given or loading fails.
 */
package com.jwplayer.ui.providers;

import android.view.View;
import android.widget.ImageView;

import com.longtailvideo.jwplayer.R;
import com.squareup.picasso.Picasso;

public final class PicassoImageLoader implements ImageLoader {

  /**
   * Uses the picasso library to load an image into the UI
   *
   * @param thumbnail imageview
   * @param uri of a thumbnail
   */
  @Override
  public void loadImage(ImageView thumbnail, String uri) {
    thumbnail.post(
        () -> {
          String safeUri = uri == null ? "" : uri;
          if (safeUri.isEmpty()) {
            Picasso.get().load(R.drawable.bg_jw_no_image).into(thumbnail);
            return;
          }
          safeUri =
              !safeUri.startsWith("/") && !safeUri.contains("//")
                  ? "file:///android_asset/" + safeUri
                  : safeUri;
          // Only the non-empty path makes the view visible.
          thumbnail.setVisibility(View.VISIBLE);
          Picasso.get()
              .load(safeUri)
              .error(R.drawable.bg_jw_no_image)
              .noPlaceholder()
              .into(thumbnail);
        });
  }
}
