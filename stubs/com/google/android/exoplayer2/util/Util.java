// Stand-in for ExoPlayer 2's Util: a small replacement written from the app's callers.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import androidx.annotation.Nullable;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class Util {
  /** Content types as the app's downloader factory reads them. */
  public static final int TYPE_DASH = 0;
  public static final int TYPE_SS = 1;
  public static final int TYPE_HLS = 2;
  public static final int TYPE_OTHER = 4;

  private Util() {}

  public static byte[] toByteArray(InputStream inputStream) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int n;
    while ((n = inputStream.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  public static void closeQuietly(@Nullable Closeable closeable) {
    try {
      if (closeable != null) closeable.close();
    } catch (IOException ignored) {
      // Nothing to do: the caller asked not to hear of it.
    }
  }

  /** The MIME type decides when given; otherwise the file extension of the URI's path. */
  public static int inferContentTypeForUriAndMimeType(Uri uri, @Nullable String mimeType) {
    if (mimeType != null) {
      switch (mimeType) {
        case MimeTypes.APPLICATION_MPD:
          return TYPE_DASH;
        case "application/x-mpegURL":
          return TYPE_HLS;
        case "application/vnd.ms-sstr+xml":
          return TYPE_SS;
        default:
          return TYPE_OTHER;
      }
    }
    String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(java.util.Locale.US);
    if (path.endsWith(".mpd")) return TYPE_DASH;
    if (path.endsWith(".m3u8")) return TYPE_HLS;
    if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest")) return TYPE_SS;
    return TYPE_OTHER;
  }
}
