// Stand-in for ExoPlayer 2's MediaDrmCallback: a small replacement written from the app's callers.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface MediaDrmCallback {
  byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;

  byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;
}
