// Stand-in for the LicenseExpirationRevalidator of a patched ExoPlayer 2 (placed where the app
// imports it from): a small replacement written from the app's callers. The session manager is
// given one; it says whether a licence may still be used.
package com.google.android.exoplayer2.drm;

public interface LicenseExpirationRevalidator {
  boolean isLicenseValid();
}
