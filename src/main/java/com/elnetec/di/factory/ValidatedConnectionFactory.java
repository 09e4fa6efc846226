package com.elnetec.di.factory;

import com.elnetec.interactor.DrmLicenseLoader;
import com.elnetec.core.interactor.DrmLicenseLoaderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DrmLicenseLoader by passing a DrmLicenseLoaderImpl to
 * ApiValidators.bindDrmLicenseLoader.
 */
public final class ValidatedConnectionFactory implements Factory<DrmLicenseLoader> {
  private final Provider<DrmLicenseLoaderImpl> provider;

  public ValidatedConnectionFactory(Provider<DrmLicenseLoaderImpl> provider) {
    this.provider = provider;
  }

  public static ValidatedConnectionFactory create(Provider<DrmLicenseLoaderImpl> provider) {
    return new ValidatedConnectionFactory(provider);
  }

  public static DrmLicenseLoader proxyProvide(DrmLicenseLoaderImpl instance) {
    // A null from the binding throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindDrmLicenseLoader(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrmLicenseLoader get() {
    // The provider is asked on every call, so reuse depends on how it is scoped.
    return proxyProvide(provider.get());
  }
}
