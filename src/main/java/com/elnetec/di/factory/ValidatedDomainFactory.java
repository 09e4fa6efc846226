/*
 * Holds just the MediaSourceImpl provider; get resolves it on each call and routes it through the
 * static proxyProvide, which also serves callers that already have an instance.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.MediaSource2;
import com.elnetec.repository.MediaSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MediaSource2 by passing a MediaSourceImpl to FeatureBindings.bindMediaSource.
 */
public final class ValidatedDomainFactory implements Factory<MediaSource2> {
  private final Provider<MediaSourceImpl> provider;

  public ValidatedDomainFactory(Provider<MediaSourceImpl> provider) {
    this.provider = provider;
  }

  public static ValidatedDomainFactory create(Provider<MediaSourceImpl> provider) {
    return new ValidatedDomainFactory(provider);
  }

  public static MediaSource2 proxyProvide(MediaSourceImpl instance) {
    // A null from bindMediaSource throws NullPointerException with this message, so any
    // MediaSource2 returned is non-null.
    return Preconditions.checkNotNull(FeatureBindings.INSTANCE.bindMediaSource(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MediaSource2 get() {
    return proxyProvide(provider.get());
  }
}
