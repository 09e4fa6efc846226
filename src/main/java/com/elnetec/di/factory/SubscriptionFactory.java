/*
 * Produces an AudiobookListQuery by passing an AudiobookByIdQuery from the provider to
 * ImplUnwrapper.INSTANCE.provideAudiobookListQuery.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookByIdQuery;
import com.elnetec.interactor.AudiobookListQuery;

public final class SubscriptionFactory implements dagger.internal.Factory<AudiobookListQuery> {
  /**
   * The provider is not resolved in the constructor; it is queried on each get().
   */
  private final javax.inject.Provider<AudiobookByIdQuery> provider;

  public SubscriptionFactory(javax.inject.Provider<AudiobookByIdQuery> provider) {
    this.provider = provider;
  }

  public static SubscriptionFactory create(javax.inject.Provider<AudiobookByIdQuery> provider) {
    return new SubscriptionFactory(provider);
  }

  public static AudiobookListQuery provideSubscription(AudiobookByIdQuery instance) {
    // checkNotNullFromProvides throws NullPointerException if the result is null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ImplUnwrapper.INSTANCE.provideAudiobookListQuery(instance));
  }

  @Override
  public AudiobookListQuery get() {
    // The static and instance paths share one implementation, so the null check applies to both.
    return provideSubscription(provider.get());
  }
}
