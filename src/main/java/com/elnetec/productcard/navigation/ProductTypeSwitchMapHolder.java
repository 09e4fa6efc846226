/*
 * Holds two ProductType tables indexed by ordinal that give the same three constants different
 * case numbers, so each table fits only its own switch and the two must not be swapped.
 */
package com.elnetec.productcard.navigation;

import com.elnetec.data.memory.entity.enums.ProductType;

// Maps enum ordinals to switch case indices for two separate switches.
public final class ProductTypeSwitchMapHolder {
  /**
   * First ordering: AUDIOBOOK 1, CYCLE 2, PODCAST 3.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType = new int[ProductType.values().length];
  /**
   * Second ordering, assigned in the static block: AUDIOBOOK 1, PODCAST 2, CYCLE 3, the same as
   * ProductTypeSwitchMap; for example, CYCLE reads 2 in the first table but 3 in this one.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$;

  static {
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.AUDIOBOOK.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.CYCLE.ordinal()] = 2;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.PODCAST.ordinal()] = 3;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$ = new int[ProductType.values().length];
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$[ProductType.AUDIOBOOK.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$[ProductType.PODCAST.ordinal()] = 2;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$[ProductType.CYCLE.ordinal()] = 3;
  }
}
