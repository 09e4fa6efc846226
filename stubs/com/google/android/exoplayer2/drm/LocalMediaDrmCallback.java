// Stand-in for ExoPlayer 2's LocalMediaDrmCallback: a small replacement written from the app's
// callers. Answers every key request with the fixed response it was given.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class LocalMediaDrmCallback implements MediaDrmCallback {
  private final byte[] keyResponse;

  public LocalMediaDrmCallback(byte[] keyResponse) {
    this.keyResponse = keyResponse;
  }

  @Override
  public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) {
    throw new UnsupportedOperationException();
  }

  @Override
  public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) {
    return keyResponse;
  }
}
