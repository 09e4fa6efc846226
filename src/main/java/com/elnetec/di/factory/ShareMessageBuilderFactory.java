/*
 * Dagger factory exposing ShareMessageBuilderImpl as ShareMessageBuilder. get() pulls the
 * implementation from the provider, and provide() passes it to AppModule.bindShareMessageBuilder
 * before returning the same instance.
 */
package com.elnetec.di.factory;

import com.elnetec.h.g.instagram.ShareMessageBuilder;
import com.elnetec.h.g.instagram.ShareMessageBuilderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareMessageBuilderFactory implements Factory<ShareMessageBuilder> {
  /**
   * Used on each get(); the factory caches nothing, so reuse depends on this provider.
   */
  private final Provider<ShareMessageBuilderImpl> provider;

  public ShareMessageBuilderFactory(Provider<ShareMessageBuilderImpl> provider) {
    this.provider = provider;
  }

  public static ShareMessageBuilderFactory create(Provider<ShareMessageBuilderImpl> provider) {
    return new ShareMessageBuilderFactory(provider);
  }

  public static ShareMessageBuilder provide(ShareMessageBuilderImpl shareMessageBuilderImpl) {
    // Module result discarded.
    AppModule.INSTANCE.bindShareMessageBuilder(shareMessageBuilderImpl);
    // Null throws NullPointerException.
    Preconditions.checkNotNullFromProvides(shareMessageBuilderImpl);
    return shareMessageBuilderImpl;
  }

  @Override
  public ShareMessageBuilder get() {
    return provide(this.provider.get());
  }
}
