// Stand-in for ExoPlayer 2's ProgressiveMediaSource: a small replacement written from the app's
// callers. The media is read once through the data source (nothing is decoded), and its
// duration is taken from its size at a nominal BYTES_PER_MS (128 kbit/s).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class ProgressiveMediaSource implements MediaSource {
  /** Bytes of media per millisecond of playback the stand-in assumes. */
  public static final int BYTES_PER_MS = 16;

  public static final class Factory {
    private final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this(dataSourceFactory, new DefaultExtractorsFactory());
    }

    public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
      return new ProgressiveMediaSource(mediaItem, dataSourceFactory);
    }

    public ProgressiveMediaSource createMediaSource(Uri uri) {
      return createMediaSource(MediaItem.fromUri(uri));
    }
  }

  private final MediaItem mediaItem;
  private final DataSource.Factory dataSourceFactory;

  ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public long loadDurationMs() throws IOException {
    return readLength(dataSourceFactory.createDataSource(), mediaItem) / BYTES_PER_MS;
  }

  /** Opens the item and returns its size, reading it through when the source doesn't say. */
  static long readLength(DataSource dataSource, MediaItem item) throws IOException {
    try {
      long length = dataSource.open(
          new DataSpec(item.uri, 0, C.LENGTH_UNSET, item.customCacheKey));
      if (length != C.LENGTH_UNSET) return length;
      byte[] buffer = new byte[16 * 1024];
      long total = 0;
      int n;
      while ((n = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
        total += n;
      }
      return total;
    } finally {
      dataSource.close();
    }
  }
}
