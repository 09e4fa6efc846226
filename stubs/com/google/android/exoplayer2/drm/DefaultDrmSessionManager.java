// Stand-in for ExoPlayer 2's DefaultDrmSessionManager: a small replacement written from the app's
// callers. There is no DRM on this device: a key request still goes to the licence server
// through the MediaDrmCallback, and the licence that comes back is always refused; stored
// (offline) keys are never there. Either way a DrmSessionException reaches the caller.
package com.google.android.exoplayer2.drm;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import java.util.UUID;

public final class DefaultDrmSessionManager {
  public static final int MODE_PLAYBACK = 0;
  public static final int MODE_QUERY = 1;
  public static final int MODE_DOWNLOAD = 2;
  public static final int MODE_RELEASE = 3;

  public static final class Builder {
    private UUID uuid = C.WIDEVINE_UUID;
    private ExoMediaDrm.Provider provider = FrameworkMediaDrm.DEFAULT_PROVIDER;
    @Nullable private LicenseExpirationRevalidator revalidator;
    private boolean multiSession;
    private boolean playClearSamplesWithoutKeys;

    public Builder setUuidAndExoMediaDrmProvider(UUID uuid, ExoMediaDrm.Provider provider) {
      this.uuid = uuid;
      this.provider = provider;
      return this;
    }

    public Builder setLicenseExpirationRevalidator(
        @Nullable LicenseExpirationRevalidator revalidator) {
      this.revalidator = revalidator;
      return this;
    }

    public Builder setMultiSession(boolean multiSession) {
      this.multiSession = multiSession;
      return this;
    }

    public Builder setPlayClearSamplesWithoutKeys(boolean playClearSamplesWithoutKeys) {
      this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
      return this;
    }

    public DefaultDrmSessionManager build(MediaDrmCallback callback) {
      return new DefaultDrmSessionManager(uuid, provider.acquireExoMediaDrm(uuid), callback,
          revalidator, multiSession, playClearSamplesWithoutKeys);
    }
  }

  final UUID uuid;
  final ExoMediaDrm mediaDrm;
  final MediaDrmCallback callback;
  @Nullable final LicenseExpirationRevalidator revalidator;
  final boolean multiSession;
  final boolean playClearSamplesWithoutKeys;
  private int mode = MODE_PLAYBACK;
  @Nullable private byte[] offlineLicenseKeySetId;

  private DefaultDrmSessionManager(UUID uuid, ExoMediaDrm mediaDrm, MediaDrmCallback callback,
      @Nullable LicenseExpirationRevalidator revalidator, boolean multiSession,
      boolean playClearSamplesWithoutKeys) {
    this.uuid = uuid;
    this.mediaDrm = mediaDrm;
    this.callback = callback;
    this.revalidator = revalidator;
    this.multiSession = multiSession;
    this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
  }

  public void setMode(int mode, @Nullable byte[] offlineLicenseKeySetId) {
    this.mode = mode;
    this.offlineLicenseKeySetId = offlineLicenseKeySetId;
  }

  /**
   * Gets keys for protected content. With a stored key set id, the keys would come from the
   * device, which holds none; otherwise the licence server is asked and its licence refused.
   */
  public byte[] acquireKeys(Format format, @Nullable DrmSessionEventListener.EventDispatcher events)
      throws DrmSession.DrmSessionException {
    if (format.drmInitData == null) {
      throw new IllegalArgumentException("Format has no DRM init data");
    }
    if (events != null) events.drmSessionAcquired(2);
    DrmSession.DrmSessionException refusal;
    if (offlineLicenseKeySetId != null && mode == MODE_PLAYBACK) {
      refusal = new DrmSession.DrmSessionException("No stored keys for this key set id", null);
    } else {
      try {
        callback.executeKeyRequest(uuid, new ExoMediaDrm.KeyRequest(format.drmInitData, ""));
        refusal = new DrmSession.DrmSessionException("Licence refused", null);
      } catch (Exception e) {
        refusal = new DrmSession.DrmSessionException("Licence request failed", e);
      }
    }
    if (events != null) {
      events.drmSessionManagerError(refusal);
      events.drmSessionReleased();
    }
    throw refusal;
  }
}
