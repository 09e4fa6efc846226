// Stand-in for ExoPlayer 2's FileDataSource: a small replacement written from the app's callers.
// Reads a byte range of a local file (the URI's path).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements DataSource {
  @Nullable private RandomAccessFile file;
  @Nullable private Uri uri;
  private long bytesRemaining;

  public FileDataSource() {}

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    String path = dataSpec.uri.getPath();
    if (path == null) throw new IOException("no file path in " + dataSpec.uri);
    // Failures come out here as plain IOException, FileNotFoundException or EOFException, while
    // ExoPlayer wraps them in FileDataSourceException.
    file = new RandomAccessFile(path, "r");
    long size = file.length();
    if (dataSpec.position > size) throw new EOFException("position past end of " + path);
    file.seek(dataSpec.position);
    bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? size - dataSpec.position : dataSpec.length;
    if (bytesRemaining < 0 || dataSpec.position + bytesRemaining > size) {
      throw new EOFException("range past end of " + path);
    }
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (readLength == 0) return 0;
    if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
    int n = file.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
    if (n < 0) return C.RESULT_END_OF_INPUT;
    bytesRemaining -= n;
    return n;
  }

  @Nullable
  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws IOException {
    uri = null;
    try {
      if (file != null) file.close();
    } finally {
      file = null;
    }
  }
}
