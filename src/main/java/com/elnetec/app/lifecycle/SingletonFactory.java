/*
 * Supplies a new ForegroundStateHolder on every get(), though the factory itself exists once.
 */
package com.elnetec.app.lifecycle;

import dagger.internal.Factory;

public final class SingletonFactory
        implements Factory<ForegroundStateHolder> {
  public static SingletonFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ForegroundStateHolder createInstance() {
    return new ForegroundStateHolder();
  }

  @Override
  public ForegroundStateHolder get() {
    return createInstance();
  }

  /**
   * INSTANCE is created by class initialization on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
