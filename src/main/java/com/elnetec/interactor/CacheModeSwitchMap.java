/*
 * Maps each CachePolicy constant, by its ordinal, to a small case number so switch code can branch
 * on an int.
 */
package com.elnetec.interactor;

import com.elnetec.source.notification.type.CachePolicy;

// Ordinal lookup table for switches over CachePolicy.
public final class CacheModeSwitchMap {
  /**
   * Sized from values().length so every ordinal is in range; any constant not assigned below reads
   * as 0.
   */
  public static final int[] $SwitchMap$com$elnetec$source$model$CacheMode =
      new int[CachePolicy.values().length];

  static {
    $SwitchMap$com$elnetec$source$model$CacheMode[CachePolicy.CACHE_OR_NETWORK.ordinal()] = 1;
    $SwitchMap$com$elnetec$source$model$CacheMode[CachePolicy.FORCE_CACHE.ordinal()] = 2;
    $SwitchMap$com$elnetec$source$model$CacheMode[CachePolicy.FORCE_NETWORK.ordinal()] = 3;
  }
}
