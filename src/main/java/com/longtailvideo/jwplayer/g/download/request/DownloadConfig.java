/*
 * Holds what a license fetch needs: the data source factory, renderers factory and DRM helper
 * fixed at construction, plus the media item, key callback and running LicenseFetchTask, which
 * PrepareCallback and LicenseFetcherCallback fill in later.
 */
package com.longtailvideo.jwplayer.g.download.request;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.longtailvideo.jwplayer.g.drm.DrmUtils;

public final class DownloadConfig {

  public final DataSource.Factory dataSourceFactory;
  public final RenderersFactory renderersFactory;
  /**
   * Must be set before LicenseFetcherCallback runs, since that callback reads its DRM
   * configuration.
   */
  public MediaItem mediaItem;
  public DrmKeyCallback callback;
  final DrmUtils drmUtils;
  /**
   * Assigned by LicenseFetcherCallback each time a license fetch starts.
   */
  LicenseFetchTask downloadTask;

  public DownloadConfig(
          DataSource.Factory dataSourceFactory,
          RenderersFactory renderersFactory,
          DrmUtils drmUtils
  ) {
    this.dataSourceFactory = dataSourceFactory;
    this.renderersFactory = renderersFactory;
    this.drmUtils = drmUtils;
  }
}
