// Stand-in for ExoPlayer 2's FrameworkMediaDrm: a small replacement written from the app's
// callers. DRM is a device feature this replacement does not have: the instance only names its
// scheme, and every licence handed to it is refused (see DefaultDrmSessionManager).
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
  public static final ExoMediaDrm.Provider DEFAULT_PROVIDER = FrameworkMediaDrm::new;

  public final UUID uuid;

  private FrameworkMediaDrm(UUID uuid) {
    this.uuid = uuid;
  }
}
