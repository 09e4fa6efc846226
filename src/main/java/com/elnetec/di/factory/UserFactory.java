/*
 * Binds a DeeplinkExtractorImpl from the provider as the DeeplinkExtractor type through
 * AppModule.INSTANCE.bindDeeplinkExtractor and null-checks the result.
 */
package com.elnetec.di.factory;

import com.elnetec.deeplink.navigation.DeeplinkExtractor;
import com.elnetec.app.feature.deeplink.impl.DeeplinkExtractorImpl;

public final class UserFactory implements dagger.internal.Factory<DeeplinkExtractor> {
  /**
   * Kept unresolved until get() runs.
   */
  private final javax.inject.Provider<DeeplinkExtractorImpl> provider;

  public UserFactory(javax.inject.Provider<DeeplinkExtractorImpl> provider) {
    this.provider = provider;
  }

  public static UserFactory create(javax.inject.Provider<DeeplinkExtractorImpl> provider) {
    return new UserFactory(provider);
  }

  public static DeeplinkExtractor provideUser(DeeplinkExtractorImpl instance) {
    // checkNotNullFromProvides throws NullPointerException if the binding returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindDeeplinkExtractor(instance));
  }

  @Override
  public DeeplinkExtractor get() {
    // Nothing is cached here, so each call resolves the implementation again.
    return provideUser(provider.get());
  }
}
