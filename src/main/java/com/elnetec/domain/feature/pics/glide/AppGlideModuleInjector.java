/*
 * Three static setters write an OkHttpClient, a HighEndDeviceChecker and a UrlBuilder straight
 * into fields of a MyAppGlideModule instance. Each call overwrites any earlier value.
 */
package com.elnetec.domain.feature.pics.glide;

import okhttp3.OkHttpClient;

public final class AppGlideModuleInjector {
  public static void injectCacheDependency(MyAppGlideModule instance,
      OkHttpClient okHttpClient) {
    // The value is stored as given, with no null check.
    instance.okHttpclient = okHttpClient;
  }

  public static void injectSecondDependency(MyAppGlideModule instance,
      com.elnetec.h.g.device.HighEndDeviceChecker performanceDetector) {
    instance.performanceDetector = performanceDetector;
  }

  public static void injectThirdDependency(MyAppGlideModule instance,
      com.elnetec.app.util.UrlBuilder urlHelper) {
    instance.urlHelper = urlHelper;
  }
}
