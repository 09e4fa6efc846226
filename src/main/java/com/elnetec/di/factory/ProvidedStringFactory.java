package com.elnetec.di.factory;

import com.elnetec.AppFlavor;

public final class ProvidedStringFactory implements h.b.c<String> {
  private final k.a.a<AppFlavor> provider;

  public ProvidedStringFactory(k.a.a<AppFlavor> provider) {
    this.provider = provider;
  }

  /**
   * The returned String is the built URL, so anything injecting a plain String from here gets the
   * API base URL.
   */
  public static String proxyBuildApiBaseUrl(AppFlavor appFlavor) {
    String apiBaseUrl = ApiUrlModule.INSTANCE.buildApiBaseUrl(appFlavor);
    h.b.e_2.d(apiBaseUrl);
    return apiBaseUrl;
  }

  public static ProvidedStringFactory create(k.a.a<AppFlavor> provider) {
    return new ProvidedStringFactory(provider);
  }

  @Override
  public String get() {
    return proxyBuildApiBaseUrl(this.provider.get());
  }
}
