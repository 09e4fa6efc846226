/*
 * Exposes a ReviewClickedHandler as an ActionInteractor only through the static
 * providesSubscriptionState; the instance get always throws AssertionError.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ActionInteractor;
import com.elnetec.interactor.ReviewClickedHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionStateFactory implements Factory<ActionInteractor> {
  @Override
  public ActionInteractor get() {
    throw new AssertionError();
  }

  /**
   * Returns impl after provideActionInteractor and the null check.
   */
  public static ActionInteractor providesSubscriptionState(ReviewClickedHandler impl) {
    ImplUnwrapper.INSTANCE.provideActionInteractor(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
