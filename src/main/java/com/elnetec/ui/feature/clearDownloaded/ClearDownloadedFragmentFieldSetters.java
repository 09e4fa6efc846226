/*
 * Writes the given ImageLoader into a ClearDownloadedFragment's picsLoader field with no null
 * check, and a later call overwrites it.
 */
package com.elnetec.ui.feature.clearDownloaded;

import com.elnetec.clearDownloaded.ClearDownloadedFragment;
import com.elnetec.h.g.image.ImageLoader;

public final class ClearDownloadedFragmentFieldSetters {
  public static void setPicsLoader(ClearDownloadedFragment instance, ImageLoader picsLoader) {
    instance.picsLoader = picsLoader;
  }
}
