/*
 * Supplies MediaSource2 by resolving a SyncPlayProgressInteractor and returning that same object
 * from provideMediaSource2, after passing it through ImplUnwrapper.INSTANCE.provideMediaSource2
 * and checkNotNullFromProvides.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.MediaSource2;
import com.elnetec.interactor.SyncPlayProgressInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaSource2Factory implements Factory<MediaSource2> {
  private final Provider<SyncPlayProgressInteractor> provider;

  public MediaSource2Factory(final Provider<SyncPlayProgressInteractor> provider) {
    this.provider = provider;
  }

  public static MediaSource2Factory create(final Provider<SyncPlayProgressInteractor> provider) {
    return new MediaSource2Factory(provider);
  }

  public static MediaSource2 provideMediaSource2(final SyncPlayProgressInteractor impl) {
    // The ImplUnwrapper result is discarded, so the MediaSource2 handed out is the provider's
    // interactor itself.
    ImplUnwrapper.INSTANCE.provideMediaSource2(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }

  @Override
  public MediaSource2 get() {
    return provideMediaSource2(this.provider.get());
  }
}
