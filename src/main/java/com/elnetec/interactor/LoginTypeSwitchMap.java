/*
 * Gives AccountType constants int case numbers through arrays read by ordinal, filled once when
 * the class initialises.
 */
package com.elnetec.interactor;

import com.elnetec.source.notification.type.AccountType;

// Ordinal lookup tables for switches over AccountType.
public final class LoginTypeSwitchMap {
  public static final int[] $SwitchMap$com$elnetec$source$model$LoginType =
      new int[AccountType.values().length];
  /**
   * Filled inside the static block after the first table. In this table only P4 maps to 1, so
   * EMAIL, ANONYMOUS and any other constant read as 0.
   */
  public static final int[] $SwitchMap$com$elnetec$source$model$LoginType$;

  static {
    $SwitchMap$com$elnetec$source$model$LoginType[AccountType.EMAIL.ordinal()] = 1;
    $SwitchMap$com$elnetec$source$model$LoginType[AccountType.ANONYMOUS.ordinal()] = 2;
    $SwitchMap$com$elnetec$source$model$LoginType[AccountType.P4.ordinal()] = 3;
    $SwitchMap$com$elnetec$source$model$LoginType$ = new int[AccountType.values().length];
    $SwitchMap$com$elnetec$source$model$LoginType$[AccountType.P4.ordinal()] = 1;
  }
}
