/*
 * Supplies HighEndDeviceChecker by returning the ActivityManagerDeviceChecker from its provider,
 * after it passes through UserAgentModule.INSTANCE.bindHighEndDeviceChecker and
 * checkNotNullFromProvides.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.h.g.device.ActivityManagerDeviceChecker;
import com.elnetec.h.g.device.HighEndDeviceChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighEndDeviceCheckerFactory implements Factory<HighEndDeviceChecker> {
  private final Provider<ActivityManagerDeviceChecker> provider;

  public HighEndDeviceCheckerFactory(final Provider<ActivityManagerDeviceChecker> provider) {
    this.provider = provider;
  }

  public static HighEndDeviceCheckerFactory create(final Provider<ActivityManagerDeviceChecker> provider) {
    return new HighEndDeviceCheckerFactory(provider);
  }

  public static HighEndDeviceChecker provideHighEndDeviceChecker(final ActivityManagerDeviceChecker impl) {
    // The module call's result is unused, and the checker returned is the one from the provider,
    // so the interface and the concrete type refer to one object per get() call.
    UserAgentModule.INSTANCE.bindHighEndDeviceChecker(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public HighEndDeviceChecker get() {
    return provideHighEndDeviceChecker(this.provider.get());
  }
}
