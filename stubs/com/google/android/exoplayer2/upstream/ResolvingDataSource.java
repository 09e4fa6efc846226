// Stand-in for ExoPlayer 2's ResolvingDataSource: a small replacement written from the app's
// callers. Lets a resolver rewrite each DataSpec (e.g. its URI) before the upstream opens it.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ResolvingDataSource implements DataSource {
  public interface Resolver {
    DataSpec resolveDataSpec(DataSpec dataSpec) throws IOException;
  }

  public static final class Factory implements DataSource.Factory {
    private final DataSource.Factory upstreamFactory;
    private final Resolver resolver;

    public Factory(DataSource.Factory upstreamFactory, Resolver resolver) {
      this.upstreamFactory = upstreamFactory;
      this.resolver = resolver;
    }

    @Override
    public ResolvingDataSource createDataSource() {
      return new ResolvingDataSource(upstreamFactory.createDataSource(), resolver);
    }
  }

  private final DataSource upstream;
  private final Resolver resolver;

  public ResolvingDataSource(DataSource upstream, Resolver resolver) {
    this.upstream = upstream;
    this.resolver = resolver;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    return upstream.open(resolver.resolveDataSpec(dataSpec));
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return upstream.read(buffer, offset, readLength);
  }

  @Nullable
  @Override
  public Uri getUri() {
    // Gives the upstream's URI unchanged, while ExoPlayer's version passes it through
    // Resolver.resolveReportedUri, which this stub's Resolver does not declare.
    return upstream.getUri();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }
}
