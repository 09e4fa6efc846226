/*
 * Sets a NoLicenseDialog's image loader field directly, storing whatever reference is passed.
 */
package com.elnetec.nolicense;

import com.elnetec.h.g.image.ImageLoader;

public final class NoLicenseDialogFieldSetters {
  public static void setPicsLoader(NoLicenseDialog instance, ImageLoader picsLoader) {
    instance.picsLoader = picsLoader;
  }
}
