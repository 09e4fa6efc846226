/*
 * Injects an AppFlavor and an ImageLoader into an ActivateSubscriptionFragment by writing its
 * fields directly, storing each argument unchanged, null included.
 */
package com.elnetec.activation;

import com.elnetec.AppFlavor;
import com.elnetec.h.g.image.ImageLoader;

public final class ActivateSubscriptionFragmentFieldSetters {
  public static void setApp(ActivateSubscriptionFragment instance, AppFlavor app) {
    instance.app = app;
  }

  public static void setPicsLoader(ActivateSubscriptionFragment instance, ImageLoader picsLoader) {
    instance.picsLoader = picsLoader;
  }
}
