/*
 * Injects a DialogView navigator and an ImageLoader into a ProductCardFragment by assigning its
 * fields; each setter stands alone and overwrites any earlier value.
 */
package com.elnetec.productcard.navigation;

import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.ui.dialog.DialogView;

public final class ProductCardFragmentFieldSetters {
  public static void setNavigator(ProductCardFragment instance, DialogView navigator) {
    instance.navigator = navigator;
  }

  public static void setPicsLoader(ProductCardFragment instance, ImageLoader picsLoader) {
    instance.picsLoader = picsLoader;
  }
}
