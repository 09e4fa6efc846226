/*
 * Binds LicenseRequestErrorMapperImpl to the LicenseRequestErrorMapper interface. get() takes an
 * implementation from the provider, and provideInstance calls
 * NetworkModule.INSTANCE.provideLicenseRequestErrorMapper with it. Nothing that call returns is
 * used. The implementation itself is returned once checkNotNull confirms it is not null.
 */
package com.elnetec.di.factory;

import com.elnetec.di.presentation.LicenseRequestErrorMapper;
import com.elnetec.di.presentation.LicenseRequestErrorMapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLicenseRequestErrorMapperFactory implements Factory<LicenseRequestErrorMapper> {
  private final Provider<LicenseRequestErrorMapperImpl> provider;

  public ProvideLicenseRequestErrorMapperFactory(Provider<LicenseRequestErrorMapperImpl> provider) {
    this.provider = provider;
  }

  @Override
  public LicenseRequestErrorMapper get() {
    return provideInstance(provider.get());
  }

  public static ProvideLicenseRequestErrorMapperFactory create(
      Provider<LicenseRequestErrorMapperImpl> provider) {
    return new ProvideLicenseRequestErrorMapperFactory(provider);
  }

  public static LicenseRequestErrorMapper provideInstance(LicenseRequestErrorMapperImpl impl) {
    // This call comes before the null check, so the module method can receive null.
    NetworkModule.INSTANCE.provideLicenseRequestErrorMapper(impl);
    Preconditions.checkNotNull(impl);
    return (LicenseRequestErrorMapper) impl;
  }
}
