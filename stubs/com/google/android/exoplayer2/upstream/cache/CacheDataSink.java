// Stand-in for ExoPlayer 2's CacheDataSink: a small replacement written from the app's callers.
// Appends the bytes it is given to the cache file of the DataSpec's key. A range that does not
// start where the cached bytes end is not written (the cache keeps one contiguous run from 0).
package com.google.android.exoplayer2.upstream.cache;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheDataSink implements DataSink {
  private final SimpleCache cache;
  @Nullable private OutputStream out;

  /** fragmentSize is accepted for the callers' sake; one file per key is written regardless. */
  public CacheDataSink(SimpleCache cache, long fragmentSize) {
    this.cache = cache;
  }

  @Override
  public void open(DataSpec dataSpec) throws IOException {
    String key = dataSpec.cacheKey();
    File file = cache.fileFor(key);
    long cached = cache.getCachedLength(key);
    if (dataSpec.position == 0) {
      out = new FileOutputStream(file, false);
    } else if (dataSpec.position == cached) {
      out = new FileOutputStream(file, true);
    } else {
      out = null;
    }
  }

  @Override
  public void write(byte[] buffer, int offset, int length) throws IOException {
    if (out != null) out.write(buffer, offset, length);
  }

  @Override
  public void close() throws IOException {
    if (out != null) {
      try {
        out.close();
      } finally {
        out = null;
      }
    }
  }
}
