// Stand-in for ExoPlayer 2's ExoPlaybackException: a small replacement written from the app's
// callers. The stand-in player raises it with the failure that stopped it as the cause.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
  ExoPlaybackException(Throwable cause) {
    super(cause);
  }
}
