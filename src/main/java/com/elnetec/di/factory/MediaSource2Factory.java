package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.interactor.MediaSource2;
import com.elnetec.interactor.SyncPlayProgressInteractor;
import h.b.c;
import k.a.a;

/**
 * Exposes a SyncPlayProgressInteractor as MediaSource2. The interactor is fetched from the held
 * source on every get(); nothing is cached here.
 */
public final class MediaSource2Factory implements c<MediaSource2> {
  private final a<SyncPlayProgressInteractor> provider;

  public MediaSource2Factory(final a<SyncPlayProgressInteractor> provider) {
    this.provider = provider;
  }

  public static MediaSource2Factory create(final a<SyncPlayProgressInteractor> provider) {
    return new MediaSource2Factory(provider);
  }

  public static MediaSource2 provideMediaSource2(final SyncPlayProgressInteractor impl) {
    // Binding runs first. If it throws, d is never reached and nothing is returned.
    ImplUnwrapper.INSTANCE.bindSyncPlayProgressInteractor(impl);
    d(impl);
    return impl;
  }

  @Override
  public MediaSource2 get() {
    return provideMediaSource2(this.provider.get());
  }
}
