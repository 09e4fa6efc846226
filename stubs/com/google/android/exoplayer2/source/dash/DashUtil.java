// Stand-in for ExoPlayer 2's DashUtil: a small replacement written from the app's callers.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class DashUtil {
  private DashUtil() {}

  public static DashManifest loadManifest(DataSource dataSource, Uri uri) throws IOException {
    try (DataSourceInputStream in = new DataSourceInputStream(dataSource, new DataSpec(uri))) {
      return DashManifest.parse(uri, in);
    }
  }

  /**
   * The format of the period's first protected representation (the first one when none is), with
   * the DRM data the manifest gives for it; null when the period has no representation.
   */
  @Nullable
  public static Format loadFormatWithDrmInitData(DataSource dataSource,
      DashManifest.Period period) {
    DashManifest.Representation chosen = null;
    for (DashManifest.Representation r : period.representations) {
      if (chosen == null || (chosen.drmSchemeUuid == null && r.drmSchemeUuid != null)) chosen = r;
    }
    if (chosen == null) return null;
    return new Format(chosen.id, chosen.mimeType, chosen.drmSchemeUuid, chosen.drmInitData);
  }
}
