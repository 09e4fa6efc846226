/*
 * Maps ProductType ordinals to case numbers: AUDIOBOOK 1, PODCAST 2, CYCLE 3; every other constant
 * keeps 0.
 */
package com.elnetec.productcard.navigation;

import com.elnetec.data.memory.entity.enums.ProductType;

// Maps enum ordinals to switch case indices.
public final class ProductTypeSwitchMap {
  /**
   * The table has one slot per constant, so any ordinal indexes within range.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType = new int[ProductType.values().length];

  static {
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.AUDIOBOOK.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.PODCAST.ordinal()] = 2;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.CYCLE.ordinal()] = 3;
  }
}
