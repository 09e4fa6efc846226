/*
 * Exposes the AppUpdateChecker from its provider as an AppConfigLoader, so one object stands
 * behind both types on each get() call. get() is the only path that reads the provider; the static
 * method can also be called directly with an instance already at hand.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AppConfigLoader;
import com.elnetec.interactor.AppUpdateChecker;

public final class AppConfigLoaderFactory implements dagger.internal.Factory<AppConfigLoader> {
  private final javax.inject.Provider<AppUpdateChecker> provider;

  public AppConfigLoaderFactory(javax.inject.Provider<AppUpdateChecker> provider) {
    this.provider = provider;
  }

  /**
   * Returns the AppUpdateChecker it is handed, typed as AppConfigLoader. ImplUnwrapper is called
   * with it first, and then Preconditions.checkNotNullFromProvides.
   */
  public static AppConfigLoader proxyProvideAppConfigLoader(AppUpdateChecker appUpdateChecker) {
    // The value returned by this call is ignored; only the argument flows on to the return.
    ImplUnwrapper.INSTANCE.provideAppConfigLoader(appUpdateChecker);
    dagger.internal.Preconditions.checkNotNullFromProvides(appUpdateChecker);
    return (AppConfigLoader) appUpdateChecker;
  }

  public static AppConfigLoaderFactory create(javax.inject.Provider<AppUpdateChecker> provider) {
    return new AppConfigLoaderFactory(provider);
  }

  @Override
  public AppConfigLoader get() {
    return proxyProvideAppConfigLoader(this.provider.get());
  }
}
