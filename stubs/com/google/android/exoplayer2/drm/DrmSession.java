// Stand-in for ExoPlayer 2's DrmSession: a small replacement written from the app's callers. Only
// its exception, which the session manager and licence helper throw when keys are refused.
package com.google.android.exoplayer2.drm;

import java.io.IOException;

public interface DrmSession {
  final class DrmSessionException extends IOException {
    public DrmSessionException(String message, Throwable cause) {
      super(message, cause);
    }
  }
}
