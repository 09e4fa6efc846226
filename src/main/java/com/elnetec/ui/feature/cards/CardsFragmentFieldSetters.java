/*
 * Sets a CardsFragment's image loader field directly, storing the given reference, null included.
 */
package com.elnetec.ui.feature.cards;

import com.elnetec.cards.CardsFragment;
import com.elnetec.h.g.image.ImageLoader;

public final class CardsFragmentFieldSetters {
  public static void setPicsLoader(CardsFragment instance, ImageLoader picsLoader) {
    instance.picsLoader = picsLoader;
  }
}
