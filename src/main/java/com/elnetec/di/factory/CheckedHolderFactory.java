/*
 * Provides the AutoPauseController from the delegate as an AutoPauseFeature; provide hands the
 * controller to ServiceBindings, throws on null, and casts, with no new object made.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedHolderFactory implements Factory<com.elnetec.di.factory2.AutoPauseFeature> {
  /**
   * Supplies the controller on each get call.
   */
  private final Provider<com.elnetec.di.factory2.AutoPauseController> delegate;

  public CheckedHolderFactory(Provider<com.elnetec.di.factory2.AutoPauseController> delegate) {
    this.delegate = delegate;
  }

  public static CheckedHolderFactory create(
      Provider<com.elnetec.di.factory2.AutoPauseController> delegate) {
    return new CheckedHolderFactory(delegate);
  }

  public static com.elnetec.di.factory2.AutoPauseFeature provide(
      com.elnetec.di.factory2.AutoPauseController controller) {
    ServiceBindings.INSTANCE.bindAutoPauseController(controller);
    Preconditions.checkNotNullFromProvides(controller);
    // Cast at runtime: a controller whose class does not implement AutoPauseFeature throws
    // ClassCastException here.
    return (com.elnetec.di.factory2.AutoPauseFeature) controller;
  }

  @Override
  public com.elnetec.di.factory2.AutoPauseFeature get() {
    return provide(delegate.get());
  }
}
