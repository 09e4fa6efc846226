// Stand-in for ExoPlayer 2's DownloadHelper: a small replacement written from the app's callers.
// Builds the media source that plays a downloaded request from the cache.
package com.google.android.exoplayer2.offline;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

public final class DownloadHelper {
  private DownloadHelper() {}

  public static MediaSource createMediaSource(DownloadRequest downloadRequest,
      DataSource.Factory dataSourceFactory, @Nullable DefaultDrmSessionManager drmSessionManager) {
    if (Util.inferContentTypeForUriAndMimeType(downloadRequest.uri, downloadRequest.mimeType)
        == Util.TYPE_DASH) {
      return new DashMediaSource(downloadRequest.toMediaItem(), dataSourceFactory,
          drmSessionManager);
    }
    return new ProgressiveMediaSource.Factory(dataSourceFactory)
        .createMediaSource(downloadRequest.toMediaItem());
  }
}
