// Stand-in for ExoPlayer 2's DefaultHttpDataSource: a small replacement written from the app's
// callers. Reads the DataSpec's range over HTTP(S) with HttpURLConnection.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class DefaultHttpDataSource implements HttpDataSource {
  private static final int MAX_REDIRECTS = 20;
  /**
   * Connect and read timeouts are fixed at 8000 ms in this stub, while ExoPlayer's Factory lets
   * callers change both through setConnectTimeoutMs and setReadTimeoutMs, with 8000 ms as the
   * default.
   */
  private static final int TIMEOUT_MS = 8_000;

  public static final class Factory implements HttpDataSource.Factory {
    @Nullable private String userAgent;
    private boolean allowCrossProtocolRedirects;

    public Factory setUserAgent(@Nullable String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
      this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
      return this;
    }

    @Override
    public DefaultHttpDataSource createDataSource() {
      return new DefaultHttpDataSource(userAgent, allowCrossProtocolRedirects);
    }
  }

  @Nullable private final String userAgent;
  private final boolean allowCrossProtocolRedirects;
  @Nullable private HttpURLConnection connection;
  @Nullable private InputStream stream;
  @Nullable private Uri uri;
  private long bytesRemaining;
  private final Map<String, String> requestProperties = new java.util.LinkedHashMap<>();

  private DefaultHttpDataSource(@Nullable String userAgent, boolean allowCrossProtocolRedirects) {
    this.userAgent = userAgent;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
  }

  @Override
  public void setRequestProperty(String name, String value) {
    requestProperties.put(name, value);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    HttpURLConnection conn;
    int code;
    try {
      conn = connect(dataSpec);
      code = conn.getResponseCode();
    } catch (IOException e) {
      closeConnection();
      throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri, e, dataSpec);
    }
    connection = conn;
    if (code < 200 || code > 299) {
      byte[] body = readErrorBody(conn);
      Map<String, List<String>> headers = conn.getHeaderFields();
      String message = conn.getResponseMessage();
      closeConnection();
      throw new InvalidResponseCodeException(code, message, headers, dataSpec, body);
    }
    // A server that ignores the Range header sends everything from byte 0.
    long skip = code == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
    boolean gzip = "gzip".equalsIgnoreCase(conn.getHeaderField("Content-Encoding"));
    try {
      InputStream in = conn.getInputStream();
      stream = gzip ? new GZIPInputStream(in) : in;
      skipFully(stream, skip);
    } catch (IOException e) {
      closeConnection();
      throw new HttpDataSourceException("Unable to read " + dataSpec.uri, e, dataSpec);
    }
    if (dataSpec.length != C.LENGTH_UNSET) {
      bytesRemaining = dataSpec.length;
    } else {
      // Only Content-Length gives the length here, whereas ExoPlayer also reads the Content-Range
      // header when it works out the length.
      long contentLength = gzip ? C.LENGTH_UNSET : conn.getContentLengthLong();
      bytesRemaining = contentLength == C.LENGTH_UNSET ? C.LENGTH_UNSET : contentLength - skip;
    }
    return bytesRemaining;
  }

  private HttpURLConnection connect(DataSpec dataSpec) throws IOException {
    URL url = new URL(dataSpec.uri.toString());
    int method = dataSpec.httpMethod;
    byte[] body = dataSpec.httpBody;
    for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setConnectTimeout(TIMEOUT_MS);
      conn.setReadTimeout(TIMEOUT_MS);
      conn.setInstanceFollowRedirects(false);
      if (userAgent != null) conn.setRequestProperty("User-Agent", userAgent);
      for (Map.Entry<String, String> header : requestProperties.entrySet()) {
        conn.setRequestProperty(header.getKey(), header.getValue());
      }
      if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
        String range = "bytes=" + dataSpec.position + "-";
        if (dataSpec.length != C.LENGTH_UNSET) range += (dataSpec.position + dataSpec.length - 1);
        conn.setRequestProperty("Range", range);
      }
      conn.setRequestProperty("Accept-Encoding",
          (dataSpec.flags & DataSpec.FLAG_ALLOW_GZIP) != 0 ? "gzip" : "identity");
      // Any method other than POST is sent as GET in this stub, unlike ExoPlayer, which sends
      // DataSpec.HTTP_METHOD_HEAD as a HEAD request.
      conn.setRequestMethod(method == DataSpec.HTTP_METHOD_POST ? "POST" : "GET");
      if (method == DataSpec.HTTP_METHOD_POST) {
        conn.setDoOutput(true);
        byte[] payload = body == null ? new byte[0] : body;
        conn.setFixedLengthStreamingMode(payload.length);
        conn.connect();
        try (OutputStream out = conn.getOutputStream()) {
          out.write(payload);
        }
      } else {
        conn.connect();
      }
      int code = conn.getResponseCode();
      String location = conn.getHeaderField("Location");
      boolean redirect = code == 300 || code == 301 || code == 302 || code == 303
          || (method == DataSpec.HTTP_METHOD_GET && (code == 307 || code == 308));
      if (!redirect || location == null) return conn;
      conn.disconnect();
      URL next = new URL(url, location);
      if (!next.getProtocol().equals(url.getProtocol()) && !allowCrossProtocolRedirects) {
        throw new IOException("Cross-protocol redirect from " + url + " to " + next);
      }
      if (code == 303 || (method == DataSpec.HTTP_METHOD_POST && code <= 302)) {
        method = DataSpec.HTTP_METHOD_GET;
        body = null;
      }
      url = next;
    }
    throw new IOException("Too many redirects: " + dataSpec.uri);
  }

  private static byte[] readErrorBody(HttpURLConnection conn) {
    InputStream err = conn.getErrorStream();
    if (err == null) return new byte[0];
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = err.read(buffer)) != -1) out.write(buffer, 0, n);
      return out.toByteArray();
    } catch (IOException e) {
      return new byte[0];
    } finally {
      try {
        err.close();
      } catch (IOException ignored) {
        // The body is best effort.
      }
    }
  }

  private static void skipFully(InputStream in, long count) throws IOException {
    byte[] buffer = new byte[4096];
    while (count > 0) {
      int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
      if (n < 0) throw new java.io.EOFException();
      count -= n;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (readLength == 0) return 0;
    if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
    int toRead = bytesRemaining == C.LENGTH_UNSET
        ? readLength : (int) Math.min(bytesRemaining, readLength);
    int n;
    try {
      n = stream.read(buffer, offset, toRead);
    } catch (IOException e) {
      throw new HttpDataSourceException("Read failed: " + uri, e, new DataSpec(uri));
    }
    if (n < 0) {
      if (bytesRemaining != C.LENGTH_UNSET) {
        throw new HttpDataSourceException("Connection ended early: " + uri,
            new java.io.EOFException(), new DataSpec(uri));
      }
      return C.RESULT_END_OF_INPUT;
    }
    if (bytesRemaining != C.LENGTH_UNSET) bytesRemaining -= n;
    return n;
  }

  @Nullable
  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return connection == null
        ? Collections.<String, List<String>>emptyMap() : connection.getHeaderFields();
  }

  @Override
  public void close() throws IOException {
    try {
      if (stream != null) stream.close();
    } catch (IOException ignored) {
      // The connection is dropped below anyway.
    } finally {
      stream = null;
      closeConnection();
      uri = null;
    }
  }

  private void closeConnection() {
    if (connection != null) connection.disconnect();
    connection = null;
  }
}
