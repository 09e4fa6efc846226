package com.elnetec.login;

import com.elnetec.core.feature.product.action.ProductActionType;

// Maps enum ordinals to switch case indices.
public final class PurchaseStateSwitchMap {
  /**
   * Only BUY_ONE_OFF, FAVOURITE and RATE get case numbers 1 to 3; every other ProductActionType
   * stays 0 and hits default.
   */
  public static final int[] $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType = new int[ProductActionType.values().length];

  static {
    $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType[ProductActionType.BUY_ONE_OFF.ordinal()] = 1;
    $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType[ProductActionType.FAVOURITE.ordinal()] = 2;
    $SwitchMap$com$elnetec$core$feature$product$action$ProductActionType[ProductActionType.RATE.ordinal()] = 3;
  }
}
