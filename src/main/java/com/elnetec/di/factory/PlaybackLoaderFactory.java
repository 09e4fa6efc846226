/*
 * Static helper that passes a DownloadedMediaCleaner to ImplUnwrapper.providePlaybackLoader,
 * rejects null and returns the same object as a PlaybackLoader.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DownloadedMediaCleaner;
import com.elnetec.interactor.PlaybackLoader;
import dagger.internal.Preconditions;

public final class PlaybackLoaderFactory {
   public static PlaybackLoader validate(DownloadedMediaCleaner instance) {
      ImplUnwrapper.INSTANCE.providePlaybackLoader(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }
}
