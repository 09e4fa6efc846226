package com.elnetec.di.factory;

import com.elnetec.interactor.ChangePreferredLangs;
import com.elnetec.interactor.PlaybackInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePlaybackInteractorFactory implements Factory<PlaybackInteractor> {
  @Override
  public PlaybackInteractor get() {
    // Creates a new ChangePreferredLangs on every call. This factory has no create() method and
    // caches nothing.
    return provideInstance(new ChangePreferredLangs());
  }

  public static PlaybackInteractor provideInstance(ChangePreferredLangs impl) {
    ImplUnwrapper.INSTANCE.providePlaybackInteractor(impl);
    Preconditions.checkNotNull(impl);
    return (PlaybackInteractor) impl;
  }
}
