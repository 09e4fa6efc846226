/*
 * Offers only a static helper that returns a RefreshDownloadedLicensesInteractor as a
 * PlaybackTimeSaver, after ImplUnwrapper.INSTANCE.providePlaybackTimeSaver and a non-null check.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.interactor.PlaybackTimeSaver;
import com.elnetec.interactor.RefreshDownloadedLicensesInteractor;

public final class PlaybackTimeSaverFactory {
  public static PlaybackTimeSaver providePlaybackTimeSaver(final RefreshDownloadedLicensesInteractor impl) {
    ImplUnwrapper.INSTANCE.providePlaybackTimeSaver(impl);
    checkNotNullFromProvides(impl);
    return impl;
  }
}
