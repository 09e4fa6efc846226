// Stand-in for ExoPlayer 2's MediaItem: a small replacement written from the app's callers.
package com.google.android.exoplayer2;

import android.net.Uri;
import androidx.annotation.Nullable;

public final class MediaItem {
  public final String mediaId;
  public final Uri uri;
  @Nullable public final String mimeType;
  @Nullable public final String customCacheKey;
  @Nullable public final byte[] drmKeySetId;

  private MediaItem(String mediaId, Uri uri, @Nullable String mimeType,
      @Nullable String customCacheKey, @Nullable byte[] drmKeySetId) {
    this.mediaId = mediaId;
    this.uri = uri;
    this.mimeType = mimeType;
    this.customCacheKey = customCacheKey;
    this.drmKeySetId = drmKeySetId;
  }

  public static MediaItem fromUri(Uri uri) {
    return new Builder().setUri(uri).build();
  }

  public static final class Builder {
    @Nullable private String mediaId;
    @Nullable private Uri uri;
    @Nullable private String mimeType;
    @Nullable private String customCacheKey;
    @Nullable private byte[] drmKeySetId;

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    public Builder setUri(Uri uri) {
      this.uri = uri;
      return this;
    }

    public Builder setMimeType(@Nullable String mimeType) {
      this.mimeType = mimeType;
      return this;
    }

    public Builder setCustomCacheKey(@Nullable String customCacheKey) {
      this.customCacheKey = customCacheKey;
      return this;
    }

    public Builder setDrmKeySetId(@Nullable byte[] drmKeySetId) {
      this.drmKeySetId = drmKeySetId;
      return this;
    }

    public MediaItem build() {
      // With no URI this stub throws, and it uses the URI string as the default media id;
      // ExoPlayer's builder accepts a missing URI and keeps its own default id.
      if (uri == null) throw new IllegalStateException("No URI");
      return new MediaItem(mediaId != null ? mediaId : uri.toString(), uri, mimeType,
          customCacheKey, drmKeySetId);
    }
  }
}
