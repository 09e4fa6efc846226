// Stand-in for ExoPlayer 2's HttpDataSource: a small replacement written from the app's callers.
package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {
  interface Factory extends DataSource.Factory {
    @Override
    HttpDataSource createDataSource();
  }

  /** Sets a header sent with every later request of this source. */
  void setRequestProperty(String name, String value);

  /** A connection or transfer failed; the cause says why (e.g. UnknownHostException). */
  class HttpDataSourceException extends IOException {
    public final DataSpec dataSpec;

    public HttpDataSourceException(String message, @Nullable IOException cause, DataSpec dataSpec) {
      super(message, cause);
      this.dataSpec = dataSpec;
    }
  }

  /** The server answered with a status outside 2xx. */
  final class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;
    public final Map<String, List<String>> headerFields;
    public final byte[] responseBody;

    public InvalidResponseCodeException(int responseCode, @Nullable String responseMessage,
        Map<String, List<String>> headerFields, DataSpec dataSpec, byte[] responseBody) {
      super("Response code: " + responseCode + (responseMessage == null ? "" : " " + responseMessage),
          null, dataSpec);
      this.responseCode = responseCode;
      this.headerFields =
          headerFields == null ? Collections.<String, List<String>>emptyMap() : headerFields;
      this.responseBody = responseBody;
    }
  }
}
