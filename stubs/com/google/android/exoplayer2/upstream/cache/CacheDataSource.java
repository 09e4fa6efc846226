// Stand-in for ExoPlayer 2's CacheDataSource: a small replacement written from the app's callers.
// Reads a resource (by cache key) from the cache where its bytes are there, and from the
// upstream for the rest, writing what comes from upstream into the cache through the write sink.
// Without an upstream it reads only from the cache and fails on a miss.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheDataSource implements DataSource {
  /** Wait while another reader is writing the same resource, instead of bypassing the cache. */
  public static final int FLAG_BLOCK_ON_CACHE = 1;

  public static final class Factory implements DataSource.Factory {
    @Nullable private SimpleCache cache;
    @Nullable private DataSource.Factory upstreamFactory;
    private DataSource.Factory cacheReadFactory = FileDataSource::new;
    @Nullable private DataSink.Factory cacheWriteFactory;
    @Nullable private PriorityTaskManager priorityTaskManager;
    private int flags;

    public Factory setCache(SimpleCache cache) {
      this.cache = cache;
      return this;
    }

    @Nullable
    public SimpleCache getCache() {
      return cache;
    }

    public Factory setUpstreamDataSourceFactory(@Nullable DataSource.Factory upstreamFactory) {
      this.upstreamFactory = upstreamFactory;
      return this;
    }

    public Factory setCacheReadDataSourceFactory(DataSource.Factory cacheReadFactory) {
      this.cacheReadFactory = cacheReadFactory;
      return this;
    }

    public Factory setCacheWriteDataSinkFactory(@Nullable DataSink.Factory cacheWriteFactory) {
      this.cacheWriteFactory = cacheWriteFactory;
      return this;
    }

    public Factory setUpstreamPriorityTaskManager(@Nullable PriorityTaskManager manager) {
      this.priorityTaskManager = manager;
      return this;
    }

    public Factory setFlags(int flags) {
      this.flags = flags;
      return this;
    }

    @Override
    public CacheDataSource createDataSource() {
      if (cache == null) throw new IllegalStateException("No cache set");
      final SimpleCache c = cache;
      DataSink.Factory sinks = cacheWriteFactory != null
          ? cacheWriteFactory : () -> new CacheDataSink(c, C.LENGTH_UNSET);
      return new CacheDataSource(c,
          upstreamFactory == null ? null : upstreamFactory.createDataSource(),
          cacheReadFactory.createDataSource(), sinks.createDataSink(), flags);
    }
  }

  private final SimpleCache cache;
  @Nullable private final DataSource upstream;
  private final DataSource cacheRead;
  private final DataSink cacheWrite;
  private final boolean blockOnCache;

  @Nullable private DataSpec spec;
  @Nullable private String key;
  private long position;
  private long bytesRemaining;
  @Nullable private DataSource current;
  private boolean currentIsCache;
  private boolean writing;
  private boolean holdsLock;

  private CacheDataSource(SimpleCache cache, @Nullable DataSource upstream, DataSource cacheRead,
      DataSink cacheWrite, int flags) {
    this.cache = cache;
    this.upstream = upstream;
    this.cacheRead = cacheRead;
    this.cacheWrite = cacheWrite;
    this.blockOnCache = (flags & FLAG_BLOCK_ON_CACHE) != 0;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    spec = dataSpec;
    key = dataSpec.cacheKey();
    position = dataSpec.position;
    bytesRemaining = dataSpec.length;
    long contentLength = cache.getContentLength(key);
    if (bytesRemaining == C.LENGTH_UNSET && contentLength != C.LENGTH_UNSET) {
      bytesRemaining = Math.max(0, contentLength - position);
    }
    openAndLearnLength();
    return bytesRemaining;
  }

  /** Opens the next source; an upstream that tells its length also tells the resource's. */
  private void openAndLearnLength() throws IOException {
    long opened = openNextSource();
    if (bytesRemaining == C.LENGTH_UNSET && !currentIsCache && opened != C.LENGTH_UNSET) {
      bytesRemaining = opened;
      if (writing) cache.setContentLength(key, position + opened);
    }
  }

  /** Opens the cache for bytes it holds at position, or the upstream for the rest. */
  private long openNextSource() throws IOException {
    long cached = cache.getCachedLength(key);
    if (position < cached) {
      long length = cached - position;
      if (bytesRemaining != C.LENGTH_UNSET) length = Math.min(length, bytesRemaining);
      DataSpec cacheSpec = new DataSpec(Uri.fromFile(cache.fileFor(key)), position, length, key);
      cacheRead.open(cacheSpec);
      current = cacheRead;
      currentIsCache = true;
      return length;
    }
    if (upstream == null) {
      throw new IOException("Not in cache: " + key + " at " + position);
    }
    // Only the reader that continues the cached run writes it, one at a time.
    if (position == cached) {
      try {
        holdsLock = cache.startWrite(key, blockOnCache);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new InterruptedIOException();
      }
      if (holdsLock && cache.getCachedLength(key) != position) {
        // Another writer filled bytes while we waited: read those from the cache.
        cache.endWrite(key);
        holdsLock = false;
        return openNextSource();
      }
    }
    DataSpec upstreamSpec = new DataSpec(spec.uri, spec.httpMethod, spec.httpBody, position,
        position, bytesRemaining, key, spec.flags);
    long opened = upstream.open(upstreamSpec);
    current = upstream;
    currentIsCache = false;
    if (holdsLock) {
      cacheWrite.open(new DataSpec(spec.uri, position, bytesRemaining, key));
      writing = true;
    }
    return opened;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (readLength == 0) return 0;
    if (bytesRemaining == 0 || current == null) return C.RESULT_END_OF_INPUT;
    int n = current.read(buffer, offset, readLength);
    if (n != C.RESULT_END_OF_INPUT) {
      if (writing) cacheWrite.write(buffer, offset, n);
      position += n;
      if (bytesRemaining != C.LENGTH_UNSET) bytesRemaining -= n;
      return n;
    }
    if (currentIsCache) {
      closeCurrent();
      if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
      openAndLearnLength();
      return read(buffer, offset, readLength);
    }
    // The upstream ended: when it was read to its end, the resource's length is now known.
    if (writing && spec.length == C.LENGTH_UNSET) cache.setContentLength(key, position);
    bytesRemaining = 0;
    return C.RESULT_END_OF_INPUT;
  }

  private void closeCurrent() throws IOException {
    DataSource source = current;
    current = null;
    try {
      if (source != null) source.close();
    } finally {
      if (writing) {
        writing = false;
        cacheWrite.close();
      }
      if (holdsLock) {
        holdsLock = false;
        cache.endWrite(key);
      }
    }
  }

  @Nullable
  @Override
  public Uri getUri() {
    return spec == null ? null : spec.uri;
  }

  @Override
  public void close() throws IOException {
    try {
      closeCurrent();
    } finally {
      spec = null;
    }
  }
}
