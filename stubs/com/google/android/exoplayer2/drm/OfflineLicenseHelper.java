// Stand-in for ExoPlayer 2's OfflineLicenseHelper: a small replacement written from the app's
// callers. Licence downloads go through the session manager (asked of the licence server and
// refused, see DefaultDrmSessionManager); as no licence is ever stored, none has time left.
package com.google.android.exoplayer2.drm;

import android.util.Pair;
import com.google.android.exoplayer2.Format;

public final class OfflineLicenseHelper {
  private final DefaultDrmSessionManager drmSessionManager;
  private final DrmSessionEventListener.EventDispatcher eventDispatcher;

  public OfflineLicenseHelper(DefaultDrmSessionManager drmSessionManager,
      DrmSessionEventListener.EventDispatcher eventDispatcher) {
    this.drmSessionManager = drmSessionManager;
    this.eventDispatcher = eventDispatcher;
  }

  public synchronized byte[] downloadLicense(Format format) throws DrmSession.DrmSessionException {
    drmSessionManager.setMode(DefaultDrmSessionManager.MODE_DOWNLOAD, null);
    return drmSessionManager.acquireKeys(format, eventDispatcher);
  }

  /** Seconds left of the licence and of its playback window: none, as none is stored. */
  public synchronized Pair<Long, Long> getLicenseDurationRemainingSec(byte[] offlineLicenseKeySetId) {
    return new Pair<>(0L, 0L);
  }

  /** Nothing is stored, so there is nothing to release. */
  public synchronized void releaseLicense(byte[] offlineLicenseKeySetId) {
    eventDispatcher.drmKeysRemoved();
  }
}
