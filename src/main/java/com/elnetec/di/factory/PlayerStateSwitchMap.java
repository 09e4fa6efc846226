package com.elnetec.di.factory;

import com.elnetec.network.interceptor.source.ResponseSource;

public final class PlayerStateSwitchMap {
  /**
   * Indexed by ResponseSource ordinal. APPLICATION maps to 1, NETWORK maps to 2, and every other
   * constant keeps the default 0.
   */
  public static final int[] $SwitchMap$com$elnetec$data$remote$error$type$ErrorSource =
      new int[ResponseSource.values().length];

  static {
    $SwitchMap$com$elnetec$data$remote$error$type$ErrorSource[ResponseSource.APPLICATION.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$remote$error$type$ErrorSource[ResponseSource.NETWORK.ordinal()] = 2;
  }
}
