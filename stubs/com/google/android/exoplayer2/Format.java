// Stand-in for ExoPlayer 2's Format: a small replacement written from the app's callers. It only
// carries what the DASH loader finds in a manifest and what the licence helper needs.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;
import java.util.UUID;

public final class Format {
  @Nullable public final String id;
  @Nullable public final String sampleMimeType;
  /** DRM scheme of the content, or null when it is not protected. */
  @Nullable public final UUID drmSchemeUuid;
  /** Scheme-specific init data (for Widevine the PSSH box), or null. */
  @Nullable public final byte[] drmInitData;

  public Format(@Nullable String id, @Nullable String sampleMimeType,
      @Nullable UUID drmSchemeUuid, @Nullable byte[] drmInitData) {
    this.id = id;
    this.sampleMimeType = sampleMimeType;
    this.drmSchemeUuid = drmSchemeUuid;
    this.drmInitData = drmInitData;
  }
}
