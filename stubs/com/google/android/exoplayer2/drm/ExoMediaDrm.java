// Stand-in for ExoPlayer 2's ExoMediaDrm: a small replacement written from the app's callers. Only
// the request types the app's MediaDrmCallback reads, and the provider type.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface ExoMediaDrm {
  interface Provider {
    ExoMediaDrm acquireExoMediaDrm(UUID uuid);
  }

  /** A licence (key) request: opaque data for the licence server. */
  final class KeyRequest {
    private final byte[] data;
    private final String licenseServerUrl;

    public KeyRequest(byte[] data, String licenseServerUrl) {
      this.data = data;
      this.licenseServerUrl = licenseServerUrl;
    }

    public byte[] getData() {
      return data;
    }

    public String getLicenseServerUrl() {
      return licenseServerUrl;
    }
  }

  /** A device provisioning request. */
  final class ProvisionRequest {
    private final byte[] data;
    private final String defaultUrl;

    public ProvisionRequest(byte[] data, String defaultUrl) {
      this.data = data;
      this.defaultUrl = defaultUrl;
    }

    public byte[] getData() {
      return data;
    }

    public String getDefaultUrl() {
      return defaultUrl;
    }
  }
}
