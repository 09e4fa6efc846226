/*
 * Creates MediaInteractorImpl instances for dependency injection from a single MediaSource2
 * provider.
 */
package com.elnetec.interactor;

import com.elnetec.repository.MediaSource2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaInteractorImplFactory implements Factory<MediaInteractorImpl> {
  private final Provider<MediaSource2> contextProvider;

  public MediaInteractorImplFactory(Provider<MediaSource2> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MediaInteractorImplFactory create(Provider<MediaSource2> contextProvider) {
    return new MediaInteractorImplFactory(contextProvider);
  }

  public static MediaInteractorImpl newInstance(MediaSource2 context) {
    return new MediaInteractorImpl(context);
  }

  @Override
  public MediaInteractorImpl get() {
    // Queries the provider on every call and wraps the result in a new MediaInteractorImpl, so
    // callers never share an instance through this factory.
    return newInstance(contextProvider.get());
  }
}
