/*
 * Holds a second table with the same four entries as ActivationMethodSwitchMap (CREDIT_CARD 1,
 * PAYPAL 2, PLAY 3, EXTERNAL 4), indexed by ActivationMethodType ordinal.
 */
package com.elnetec.activation;

import com.elnetec.data.memory.entity.enums.ActivationMethodType;

// Maps enum ordinals to switch case indices.
public final class ActivationMethodSwitchMapHolder {
  /**
   * Filled once in the static block; each slot is found through ordinal(), so reordering the enum
   * moves the slots but keeps the case numbers.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType = new int[ActivationMethodType.values().length];

  static {
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.CREDIT_CARD.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.PAYPAL.ordinal()] = 2;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.PLAY.ordinal()] = 3;
    $SwitchMap$com$elnetec$data$memory$entity$enums$ActivationMethodType[ActivationMethodType.EXTERNAL.ordinal()] = 4;
  }
}
