package com.elnetec.auth.register;

import com.elnetec.interactor.OfflineAddResult;

// Maps enum ordinals to switch case indices.
public final class SignupResultSwitchMap {
  /**
   * Any OfflineAddResult besides SUCCESS and ERROR_ALREADY_EXISTS stays 0, so a switch sends it to
   * default.
   */
  public static final int[] $SwitchMap$com$elnetec$core$interactor$SignupResult = new int[OfflineAddResult.values().length];

  static {
    $SwitchMap$com$elnetec$core$interactor$SignupResult[OfflineAddResult.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$elnetec$core$interactor$SignupResult[OfflineAddResult.ERROR_ALREADY_EXISTS.ordinal()] = 2;
  }
}
