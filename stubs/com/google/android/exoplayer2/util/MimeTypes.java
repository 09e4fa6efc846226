// Stand-in for ExoPlayer 2's MimeTypes: a small replacement written from the app's callers.
package com.google.android.exoplayer2.util;

public final class MimeTypes {
  public static final String APPLICATION_MPD = "application/dash+xml";

  private MimeTypes() {}
}
