// Stand-in for ExoPlayer 2's ProgressiveDownloader: a small replacement written from the app's
// callers. Reads the item through the cache data source to its end, so its bytes land in the
// cache (bytes already cached are not fetched again); remove() drops them.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import java.io.IOException;

public final class ProgressiveDownloader implements Downloader {
  private final MediaItem mediaItem;
  private final CacheDataSource.Factory cacheDataSourceFactory;
  private volatile boolean canceled;
  private volatile long bytesDownloaded;

  public ProgressiveDownloader(MediaItem mediaItem,
      CacheDataSource.Factory cacheDataSourceFactory) {
    this.mediaItem = mediaItem;
    this.cacheDataSourceFactory = cacheDataSourceFactory;
  }

  private String key() {
    return mediaItem.customCacheKey != null ? mediaItem.customCacheKey : mediaItem.uri.toString();
  }

  @Override
  public void download(ProgressListener progressListener) throws IOException, InterruptedException {
    CacheDataSource source = cacheDataSourceFactory.createDataSource();
    try {
      long length = source.open(new DataSpec(mediaItem.uri, 0, C.LENGTH_UNSET, key()));
      byte[] buffer = new byte[32 * 1024];
      long done = 0;
      progressListener.onProgress(length, 0, length > 0 ? 0f : -1f);
      while (true) {
        if (canceled || Thread.currentThread().isInterrupted()) throw new InterruptedException();
        int n = source.read(buffer, 0, buffer.length);
        if (n == C.RESULT_END_OF_INPUT) break;
        done += n;
        bytesDownloaded = done;
        progressListener.onProgress(length, done, length > 0 ? 100f * done / length : -1f);
      }
      bytesDownloaded = done;
      progressListener.onProgress(done, done, 100f);
    } finally {
      source.close();
    }
  }

  /** Bytes read by the last download() so far. */
  public long bytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  public void cancel() {
    canceled = true;
  }

  @Override
  public void remove() {
    cacheDataSourceFactory.getCache().removeResource(key());
  }
}
