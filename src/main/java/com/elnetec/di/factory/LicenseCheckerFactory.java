package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.app.factory.pairs.LicenseChecker;
import com.elnetec.app.factory.pairs.OfflineLicenseChecker;
import h.b.c;
import k.a.a;

/**
 * Hands out OfflineLicenseChecker as LicenseChecker, bound through AppModule before return. The
 * source is read on every get().
 */
public final class LicenseCheckerFactory implements c<LicenseChecker> {
  private final a<OfflineLicenseChecker> provider;

  public LicenseCheckerFactory(final a<OfflineLicenseChecker> provider) {
    this.provider = provider;
  }

  public static LicenseCheckerFactory create(final a<OfflineLicenseChecker> provider) {
    return new LicenseCheckerFactory(provider);
  }

  public static LicenseChecker provideLicenseChecker(final OfflineLicenseChecker impl) {
    AppModule.INSTANCE.bindOfflineLicenseChecker(impl);
    d(impl);
    return impl;
  }

  @Override
  public LicenseChecker get() {
    return provideLicenseChecker(this.provider.get());
  }
}
