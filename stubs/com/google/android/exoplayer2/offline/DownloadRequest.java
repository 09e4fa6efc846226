// Stand-in for ExoPlayer 2's DownloadRequest: a small replacement written from the app's callers.
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.MediaItem;

public final class DownloadRequest {
  public final String id;
  public final Uri uri;
  @Nullable public final String mimeType;

  public DownloadRequest(String id, Uri uri, @Nullable String mimeType) {
    this.id = id;
    this.uri = uri;
    this.mimeType = mimeType;
  }

  /**
   * Only the ID, URI and MIME type reach the MediaItem; ExoPlayer's version also carries the
   * custom cache key and stream keys.
   */
  public MediaItem toMediaItem() {
    return new MediaItem.Builder().setMediaId(id).setUri(uri).setMimeType(mimeType).build();
  }

  @Override
  public String toString() {
    return "DownloadRequest[" + id + ", " + uri + ", " + mimeType + "]";
  }

  public static final class Builder {
    private final String id;
    private final Uri uri;
    @Nullable private String mimeType;

    public Builder(String id, Uri uri) {
      this.id = id;
      this.uri = uri;
    }

    public Builder setMimeType(@Nullable String mimeType) {
      this.mimeType = mimeType;
      return this;
    }

    public DownloadRequest build() {
      return new DownloadRequest(id, uri, mimeType);
    }
  }
}
