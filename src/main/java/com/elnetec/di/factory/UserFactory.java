package com.elnetec.di.factory;

import com.elnetec.deeplink.navigation.DeeplinkExtractor;
import com.elnetec.core.feature.deeplink.DeeplinkExtractorImpl;

/**
 * Binds DeeplinkExtractorImpl as the DeeplinkExtractor type through AppModule.INSTANCE.
 */
public final class UserFactory implements h.b.c<DeeplinkExtractor> {
  private final k.a.a<DeeplinkExtractorImpl> provider;

  public UserFactory(k.a.a<DeeplinkExtractorImpl> provider) {
    this.provider = provider;
  }

  public static UserFactory create(k.a.a<DeeplinkExtractorImpl> provider) {
    return new UserFactory(provider);
  }

  public static DeeplinkExtractor provideUser(DeeplinkExtractorImpl instance) {
    return h.b.e_2.d(AppModule.INSTANCE.provideDeeplinkExtractor(instance));
  }

  @Override
  public DeeplinkExtractor get() {
    // The implementation is fetched anew on each get(), and nothing is stored.
    return provideUser(provider.get());
  }
}
