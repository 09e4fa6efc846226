/*
 * Offers the OtherDevicePlayingChecker from the delegate as an OtherDevicePlayingCheckFeature;
 * provide passes it to ServiceBindings, rejects null with NullPointerException, then returns it
 * cast, and get simply feeds provide a fresh delegate value.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedReceiverFactory implements Factory<com.elnetec.di.factory2.OtherDevicePlayingCheckFeature> {
  /**
   * Read once per get call.
   */
  private final Provider<com.elnetec.di.factory2.OtherDevicePlayingChecker> delegate;

  public CheckedReceiverFactory(Provider<com.elnetec.di.factory2.OtherDevicePlayingChecker> delegate) {
    this.delegate = delegate;
  }

  public static CheckedReceiverFactory create(
      Provider<com.elnetec.di.factory2.OtherDevicePlayingChecker> delegate) {
    return new CheckedReceiverFactory(delegate);
  }

  public static com.elnetec.di.factory2.OtherDevicePlayingCheckFeature provide(
      com.elnetec.di.factory2.OtherDevicePlayingChecker input) {
    // Runs first, on the unchecked input; the value it returns is not kept.
    ServiceBindings.INSTANCE.bindOtherDevicePlayingChecker(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.di.factory2.OtherDevicePlayingCheckFeature) input;
  }

  @Override
  public com.elnetec.di.factory2.OtherDevicePlayingCheckFeature get() {
    return provide(delegate.get());
  }
}
