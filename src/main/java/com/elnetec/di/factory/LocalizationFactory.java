/*
 * Stateless factory returning the TokenStore that RepositoryModule.INSTANCE provides; a null
 * result throws NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.TokenStore;

public final class LocalizationFactory implements dagger.internal.Factory<TokenStore> {
  public static LocalizationFactory create() {
    // Returns one shared instance, built when InstanceHolder is first loaded.
    return InstanceHolder.instance;
  }

  public static TokenStore provideLocalization() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTokenStore());
  }

  @Override
  public TokenStore get() {
    // Delegates to the static method, so both paths share its null check.
    return provideLocalization();
  }

  private static final class InstanceHolder {
    private static final LocalizationFactory instance = new LocalizationFactory();
  }
}
