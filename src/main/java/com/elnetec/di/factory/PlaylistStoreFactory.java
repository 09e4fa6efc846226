/*
 * Exposes a RateProductHandler as a RateProductAction only through the static
 * get(RateProductHandler); the no-argument get always throws AssertionError.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.RateProductAction;
import com.elnetec.interactor.RateProductHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistStoreFactory implements Factory<RateProductAction> {
  @Override
  public RateProductAction get() {
    throw new AssertionError();
  }

  /**
   * Overloads get by parameter; returns impl after the null check.
   */
  public static RateProductAction get(RateProductHandler impl) {
    ImplUnwrapper.INSTANCE.provideRateProductAction(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
