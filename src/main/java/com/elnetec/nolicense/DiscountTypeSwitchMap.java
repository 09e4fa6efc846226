/*
 * Keeps two tables indexed by DiscountType ordinal, and each maps SUBSCRIBER_DISCOUNT to case 1
 * and every other constant to 0.
 */
package com.elnetec.nolicense;

import com.elnetec.data.memory.entity.DiscountType;

// Maps enum ordinals to switch case indices.
public final class DiscountTypeSwitchMap {
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$DiscountType = new int[DiscountType.values().length];
  /**
   * Declared final with no initializer, so it is assigned exactly once inside the static block,
   * before its entry is set.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$DiscountType$;

  static {
    $SwitchMap$com$elnetec$data$memory$entity$DiscountType[DiscountType.SUBSCRIBER_DISCOUNT.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$DiscountType$ = new int[DiscountType.values().length];
    $SwitchMap$com$elnetec$data$memory$entity$DiscountType$[DiscountType.SUBSCRIBER_DISCOUNT.ordinal()] = 1;
  }
}
