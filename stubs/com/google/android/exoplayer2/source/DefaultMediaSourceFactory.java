// Stand-in for ExoPlayer 2's DefaultMediaSourceFactory: a small replacement written from the app's
// callers. DASH items (by MIME type or .mpd path) become DASH sources, others progressive ones.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

public final class DefaultMediaSourceFactory {
  private final DataSource.Factory dataSourceFactory;
  private final ExtractorsFactory extractorsFactory;

  public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory) {
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
  }

  public MediaSource createMediaSource(MediaItem mediaItem) {
    if (Util.inferContentTypeForUriAndMimeType(mediaItem.uri, mediaItem.mimeType)
        == Util.TYPE_DASH) {
      return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }
    return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
        .createMediaSource(mediaItem);
  }
}
