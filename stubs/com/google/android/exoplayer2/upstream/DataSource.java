// Stand-in for ExoPlayer 2's DataSource: a small replacement written from the app's callers.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource {
  interface Factory {
    DataSource createDataSource();
  }

  default void addTransferListener(TransferListener transferListener) {}

  /** Opens the range; returns the bytes it holds, or C.LENGTH_UNSET when not known. */
  long open(DataSpec dataSpec) throws IOException;

  /** Returns bytes read, or C.RESULT_END_OF_INPUT at the end of the range. */
  int read(byte[] buffer, int offset, int readLength) throws IOException;

  @Nullable
  Uri getUri();

  default Map<String, List<String>> getResponseHeaders() {
    return Collections.emptyMap();
  }

  void close() throws IOException;
}
