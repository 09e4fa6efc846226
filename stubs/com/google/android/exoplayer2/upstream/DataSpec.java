// Stand-in for ExoPlayer 2's DataSpec: a small replacement written from the app's callers. It says
// what to read: a URI, an HTTP method and body, a byte range and a cache key.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;

public final class DataSpec {
  public static final int HTTP_METHOD_GET = 1;
  public static final int HTTP_METHOD_POST = 2;
  /** The server may send the body gzip-compressed. */
  public static final int FLAG_ALLOW_GZIP = 1;

  public final Uri uri;
  public final int httpMethod;
  @Nullable public final byte[] httpBody;
  public final long position;
  /** Bytes to read from position, or C.LENGTH_UNSET for all that follow. */
  public final long length;
  /** Key under which the bytes are cached; the URI's text when null. */
  @Nullable public final String key;
  public final int flags;

  public DataSpec(Uri uri) {
    this(uri, 0, C.LENGTH_UNSET, null);
  }

  public DataSpec(Uri uri, long position, long length, @Nullable String key) {
    this(uri, HTTP_METHOD_GET, null, position, position, length, key, 0);
  }

  /** absoluteStreamPosition is where the range starts in the whole resource, like position. */
  public DataSpec(Uri uri, int httpMethod, @Nullable byte[] httpBody, long absoluteStreamPosition,
      long position, long length, @Nullable String key, int flags) {
    this.uri = uri;
    this.httpMethod = httpMethod;
    this.httpBody = httpBody;
    this.position = absoluteStreamPosition;
    this.length = length;
    this.key = key;
    this.flags = flags;
  }

  public DataSpec withUri(Uri uri) {
    return new DataSpec(uri, httpMethod, httpBody, position, position, length, key, flags);
  }

  DataSpec withRange(long position, long length) {
    return new DataSpec(uri, httpMethod, httpBody, position, position, length, key, flags);
  }

  /** The cache key: key when set, otherwise the URI. */
  public String cacheKey() {
    return key != null ? key : uri.toString();
  }

  @Override
  public String toString() {
    return "DataSpec[" + uri + ", " + position + ", " + length + ", " + key + "]";
  }
}
