/*
 * Returns a MediaStatusProvider as the MediaInfoBatchQuery. The provider is asked for the status
 * provider on every get(). provideInstance forwards it to
 * ImplUnwrapper.INSTANCE.provideMediaInfoBatchQuery without using the result and returns it cast
 * to MediaInfoBatchQuery.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.MediaInfoBatchQuery;
import com.elnetec.interactor.MediaStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMediaInfoBatchQueryFactory implements Factory<MediaInfoBatchQuery> {
  private final Provider<MediaStatusProvider> provider;

  public ProvideMediaInfoBatchQueryFactory(Provider<MediaStatusProvider> provider) {
    this.provider = provider;
  }

  @Override
  public MediaInfoBatchQuery get() {
    return provideInstance(provider.get());
  }

  public static ProvideMediaInfoBatchQueryFactory create(Provider<MediaStatusProvider> provider) {
    return new ProvideMediaInfoBatchQueryFactory(provider);
  }

  public static MediaInfoBatchQuery provideInstance(MediaStatusProvider impl) {
    ImplUnwrapper.INSTANCE.provideMediaInfoBatchQuery(impl);
    // A null argument ends here with NullPointerException.
    Preconditions.checkNotNull(impl);
    return (MediaInfoBatchQuery) impl;
  }
}
