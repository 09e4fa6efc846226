/*
 * Builds a lookup table that gives each ActivationMethodType ordinal a case number from 1 to 4, so
 * code can switch on that number instead of on the enum constant itself.
 */
package com.elnetec.activation;

import com.elnetec.data.memory.entity.enums.ActivationMethodType;

// Maps enum ordinals to switch case indices.
public final class ActivationMethodSwitchMap {
  /**
   * The table has one slot per constant because it is sized by values().length, and any constant
   * not set in the static block keeps 0, which matches no case; for example, PAYPAL's slot holds
   * 2.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType = new int[ActivationMethodType.values().length];

  static {
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.CREDIT_CARD.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.PAYPAL.ordinal()] = 2;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.PLAY.ordinal()] = 3;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.EXTERNAL.ordinal()] = 4;
  }
}
