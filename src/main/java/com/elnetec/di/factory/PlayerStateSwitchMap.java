package com.elnetec.di.factory;

import com.elnetec.data.remote.error.type.ErrorSource;

public final class PlayerStateSwitchMap {
  /**
   * Indexed by ErrorSource ordinal. APPLICATION maps to 1, NETWORK maps to 2, and every other
   * constant keeps the default 0.
   */
  public static final int[] $SwitchMap$com$elnetec$data$remote$error$type$ErrorSource =
      new int[ErrorSource.values().length];

  static {
    $SwitchMap$com$elnetec$data$remote$error$type$ErrorSource[ErrorSource.APPLICATION.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$remote$error$type$ErrorSource[ErrorSource.NETWORK.ordinal()] = 2;
  }
}
