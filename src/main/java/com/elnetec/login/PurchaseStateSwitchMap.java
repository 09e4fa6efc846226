package com.elnetec.login;

import com.elnetec.deeplink.DeeplinkTarget;

// Maps enum ordinals to switch case indices.
public final class PurchaseStateSwitchMap {
  /**
   * Only BUY_ONE_OFF, FAVOURITE and RATE get case numbers 1 to 3; every other DeeplinkTarget
   * stays 0 and hits default.
   */
  public static final int[] $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType = new int[DeeplinkTarget.values().length];

  static {
    $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType[DeeplinkTarget.BUY_ONE_OFF.ordinal()] = 1;
    $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType[DeeplinkTarget.FAVOURITE.ordinal()] = 2;
    $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType[DeeplinkTarget.RATE.ordinal()] = 3;
  }
}
