/*
 * Holds only the DrmLicenseLoader2 provider; get resolves it and defers to the static
 * proxyProvide, which callers that already have an instance can use directly without a factory.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DrmLicenseLoader;
import com.elnetec.interactor.DrmLicenseLoader2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DrmLicenseLoader by passing a DrmLicenseLoader2 to
 * ApiValidators.bindDrmLicenseLoader.
 */
public final class ValidatedConnectionFactory implements Factory<DrmLicenseLoader> {
  private final Provider<DrmLicenseLoader2> provider;

  public ValidatedConnectionFactory(Provider<DrmLicenseLoader2> provider) {
    this.provider = provider;
  }

  public static ValidatedConnectionFactory create(Provider<DrmLicenseLoader2> provider) {
    return new ValidatedConnectionFactory(provider);
  }

  public static DrmLicenseLoader proxyProvide(DrmLicenseLoader2 instance) {
    // The null check turns a null binding result into a NullPointerException carrying this
    // message, so injection never receives null.
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindDrmLicenseLoader(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrmLicenseLoader get() {
    return proxyProvide(provider.get());
  }
}
