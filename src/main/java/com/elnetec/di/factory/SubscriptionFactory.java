package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookByIdQuery;
import com.elnetec.interactor.AudiobookListQuery;

/**
 * Turns an AudiobookByIdQuery into the AudiobookListQuery binding through ImplUnwrapper.INSTANCE.
 * The static method works without a factory instance.
 */
public final class SubscriptionFactory implements h.b.c<AudiobookListQuery> {
  private final k.a.a<AudiobookByIdQuery> provider;

  public SubscriptionFactory(k.a.a<AudiobookByIdQuery> provider) {
    this.provider = provider;
  }

  public static SubscriptionFactory create(k.a.a<AudiobookByIdQuery> provider) {
    return new SubscriptionFactory(provider);
  }

  public static AudiobookListQuery provideSubscription(AudiobookByIdQuery instance) {
    return h.b.e_2.d(ImplUnwrapper.INSTANCE.provideAudiobookListQuery(instance));
  }

  @Override
  public AudiobookListQuery get() {
    return provideSubscription(provider.get());
  }
}
