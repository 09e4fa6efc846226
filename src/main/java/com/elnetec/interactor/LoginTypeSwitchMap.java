package com.elnetec.interactor;

import com.elnetec.source.model.LoginType;

// Ordinal lookup tables for switches over LoginType.
public final class LoginTypeSwitchMap {
  public static final int[] $SwitchMap$com$elnetec$source$model$LoginType =
      new int[LoginType.values().length];
  /**
   * Separate table for another switch. Only P4 maps to 1; EMAIL and ANONYMOUS stay 0 and match no
   * case value.
   */
  public static final int[] $SwitchMap$com$elnetec$source$model$LoginType$;

  static {
    $SwitchMap$com$elnetec$source$model$LoginType[LoginType.EMAIL.ordinal()] = 1;
    $SwitchMap$com$elnetec$source$model$LoginType[LoginType.ANONYMOUS.ordinal()] = 2;
    $SwitchMap$com$elnetec$source$model$LoginType[LoginType.P4.ordinal()] = 3;
    $SwitchMap$com$elnetec$source$model$LoginType$ = new int[LoginType.values().length];
    $SwitchMap$com$elnetec$source$model$LoginType$[LoginType.P4.ordinal()] = 1;
  }
}
