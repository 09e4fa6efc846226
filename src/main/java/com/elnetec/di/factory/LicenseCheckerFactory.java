/*
 * Exposes OfflineLicenseChecker as the LicenseChecker binding: get() resolves it, and
 * provideLicenseChecker returns the same object after AppModule.INSTANCE.bindLicenseChecker and a
 * non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.app.factory.pairs.LicenseChecker;
import com.elnetec.app.factory.pairs.OfflineLicenseChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicenseCheckerFactory implements Factory<LicenseChecker> {
  private final Provider<OfflineLicenseChecker> provider;

  public LicenseCheckerFactory(final Provider<OfflineLicenseChecker> provider) {
    this.provider = provider;
  }

  public static LicenseCheckerFactory create(final Provider<OfflineLicenseChecker> provider) {
    return new LicenseCheckerFactory(provider);
  }

  public static LicenseChecker provideLicenseChecker(final OfflineLicenseChecker impl) {
    // The argument goes to the module before it is checked, so a null checker reaches
    // bindLicenseChecker before NullPointerException is raised, and the module's result is
    // ignored.
    AppModule.INSTANCE.bindLicenseChecker(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public LicenseChecker get() {
    return provideLicenseChecker(this.provider.get());
  }
}
