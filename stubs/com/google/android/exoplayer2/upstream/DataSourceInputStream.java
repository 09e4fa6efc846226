// Stand-in for ExoPlayer 2's DataSourceInputStream: a small replacement written from the app's
// callers. It opens the source on the first read and closes it with the stream.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
  private final DataSource dataSource;
  private final DataSpec dataSpec;
  private final byte[] single = new byte[1];
  private boolean opened;
  private boolean closed;

  public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
  }

  private void openIfNeeded() throws IOException {
    if (closed) throw new IOException("stream closed");
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
  }

  @Override
  public int read() throws IOException {
    int n = read(single, 0, 1);
    return n == -1 ? -1 : single[0] & 0xFF;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    openIfNeeded();
    if (length == 0) return 0;
    int n;
    do {
      n = dataSource.read(buffer, offset, length);
    } while (n == 0);
    return n == C.RESULT_END_OF_INPUT ? -1 : n;
  }

  @Override
  public void close() throws IOException {
    if (!closed) {
      closed = true;
      if (opened) dataSource.close();
    }
  }
}
