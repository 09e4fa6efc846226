package com.elnetec.auth.register;

import com.elnetec.core.interactor.SignupResult;

// Maps enum ordinals to switch case indices.
public final class SignupResultSwitchMap {
  /**
   * Any SignupResult besides SUCCESS and ERROR_ALREADY_EXISTS stays 0, so a switch sends it to
   * default.
   */
  public static final int[] $SwitchMap$com$elnetec$core$interactor$SignupResult = new int[SignupResult.values().length];

  static {
    $SwitchMap$com$elnetec$core$interactor$SignupResult[SignupResult.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$elnetec$core$interactor$SignupResult[SignupResult.ERROR_ALREADY_EXISTS.ordinal()] = 2;
  }
}
