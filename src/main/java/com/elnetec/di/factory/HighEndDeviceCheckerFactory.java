package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.h.g.device.ActivityManagerDeviceChecker;
import com.elnetec.h.g.device.HighEndDeviceChecker;
import h.b.c;
import k.a.a;

/**
 * Provides ActivityManagerDeviceChecker as HighEndDeviceChecker, registered with UserAgentModule
 * before return. The source is read on every get(), and nothing is held here.
 */
public final class HighEndDeviceCheckerFactory implements c<HighEndDeviceChecker> {
  private final a<ActivityManagerDeviceChecker> provider;

  public HighEndDeviceCheckerFactory(final a<ActivityManagerDeviceChecker> provider) {
    this.provider = provider;
  }

  public static HighEndDeviceCheckerFactory create(final a<ActivityManagerDeviceChecker> provider) {
    return new HighEndDeviceCheckerFactory(provider);
  }

  public static HighEndDeviceChecker provideHighEndDeviceChecker(final ActivityManagerDeviceChecker impl) {
    UserAgentModule.INSTANCE.bindDeviceChecker(impl);
    d(impl);
    return impl;
  }

  @Override
  public HighEndDeviceChecker get() {
    return provideHighEndDeviceChecker(this.provider.get());
  }
}
