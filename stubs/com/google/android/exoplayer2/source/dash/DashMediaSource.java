// Stand-in for ExoPlayer 2's DashMediaSource: a small replacement written from the app's callers.
// Loads the manifest for the item's duration and opens the first media URL to check it can be
// read; protected content asks the DRM session manager for keys (which it never gets here).
package com.google.android.exoplayer2.source.dash;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

/**
 * Unlike ExoPlayer's DashMediaSource, which streams and decodes chunks during playback, this stub
 * only loads the manifest, picks a format from it, opens the first media URL of the first period
 * without reading it, and reports the manifest's duration.
 */
public final class DashMediaSource implements MediaSource {
  public static final class Factory {
    private final DataSource.Factory dataSourceFactory;
    @Nullable private DrmSessionManagerProvider drmSessionManagerProvider;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public Factory setDrmSessionManagerProvider(
        @Nullable DrmSessionManagerProvider drmSessionManagerProvider) {
      this.drmSessionManagerProvider = drmSessionManagerProvider;
      return this;
    }

    public DashMediaSource createMediaSource(MediaItem mediaItem) {
      DefaultDrmSessionManager drm =
          drmSessionManagerProvider == null ? null : drmSessionManagerProvider.get(mediaItem);
      return new DashMediaSource(mediaItem, dataSourceFactory, drm);
    }
  }

  private final MediaItem mediaItem;
  private final DataSource.Factory dataSourceFactory;
  @Nullable private final DefaultDrmSessionManager drmSessionManager;

  public DashMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory,
      @Nullable DefaultDrmSessionManager drmSessionManager) {
    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
    this.drmSessionManager = drmSessionManager;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public long loadDurationMs() throws IOException {
    DashManifest manifest = DashUtil.loadManifest(dataSourceFactory.createDataSource(),
        mediaItem.uri);
    if (manifest.getPeriodCount() == 0) throw new IOException("Manifest without periods");
    Format format = DashUtil.loadFormatWithDrmInitData(dataSourceFactory.createDataSource(),
        manifest.getPeriod(0));
    if (format == null) throw new IOException("Manifest without representations");
    if (format.drmSchemeUuid != null) {
      if (drmSessionManager == null) throw new IOException("Protected content without DRM");
      drmSessionManager.acquireKeys(format, null);
    }
    DataSource media = dataSourceFactory.createDataSource();
    try {
      media.open(new DataSpec(manifest.getPeriod(0).representations.get(0).urls.get(0)));
    } finally {
      media.close();
    }
    return manifest.durationMs == C.TIME_UNSET ? 0 : manifest.durationMs;
  }
}
