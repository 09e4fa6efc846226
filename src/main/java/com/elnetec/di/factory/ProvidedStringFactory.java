/*
 * Provides a String: the value ApiUrlModule.buildApiBaseUrl returns for the AppFlavor that the
 * provider yields.
 */
package com.elnetec.di.factory;

import com.elnetec.AppFlavor;

public final class ProvidedStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<AppFlavor> provider;

  public ProvidedStringFactory(javax.inject.Provider<AppFlavor> provider) {
    this.provider = provider;
  }

  public static String proxyBuildApiBaseUrl(AppFlavor appFlavor) {
    String apiBaseUrl = ApiUrlModule.INSTANCE.buildApiBaseUrl(appFlavor);
    // A null URL makes Dagger's check throw NullPointerException, so get() returns only non-null
    // strings.
    dagger.internal.Preconditions.checkNotNullFromProvides(apiBaseUrl);
    return apiBaseUrl;
  }

  public static ProvidedStringFactory create(javax.inject.Provider<AppFlavor> provider) {
    return new ProvidedStringFactory(provider);
  }

  @Override
  public String get() {
    return proxyBuildApiBaseUrl(this.provider.get());
  }
}
