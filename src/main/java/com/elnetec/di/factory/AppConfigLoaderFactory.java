package com.elnetec.di.factory;

import com.elnetec.interactor.AppConfigLoader;
import com.elnetec.interactor.AppUpdateChecker;

public final class AppConfigLoaderFactory implements h.b.c<AppConfigLoader> {
  private final k.a.a<AppUpdateChecker> provider;

  public AppConfigLoaderFactory(k.a.a<AppUpdateChecker> provider) {
    this.provider = provider;
  }

  /**
   * Returns the AppUpdateChecker it is handed, typed as AppConfigLoader. ApiValidators is called
   * with it first, and then h.b.e_2.d.
   */
  public static AppConfigLoader proxyProvideAppConfigLoader(AppUpdateChecker appUpdateChecker) {
    ApiValidators.INSTANCE.provideAppConfigLoader(appUpdateChecker);
    h.b.e_2.d(appUpdateChecker);
    return (AppConfigLoader) appUpdateChecker;
  }

  public static AppConfigLoaderFactory create(k.a.a<AppUpdateChecker> provider) {
    return new AppConfigLoaderFactory(provider);
  }

  @Override
  public AppConfigLoader get() {
    return proxyProvideAppConfigLoader(this.provider.get());
  }
}
