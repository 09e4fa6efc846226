/*
 * Turns a MediaOutdateChecker into the MediaOutdateHandler binding with the help of the stored
 * PlaybackModule. Each get() reads a checker from the provider. provideInstance calls
 * module.provideMediaOutdateHandler on it and keeps none of that call's result. It then
 * null-checks the checker and returns it cast to MediaOutdateHandler.
 */
package com.elnetec.di.factory;

import com.elnetec.di.media.MediaOutdateChecker;
import com.elnetec.di.media.MediaOutdateHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMediaOutdateHandlerFactory implements Factory<MediaOutdateHandler> {
  private final PlaybackModule module;

  private final Provider<MediaOutdateChecker> provider;

  /**
   * The module is passed as a plain object and held for the factory's lifetime, while get() draws
   * the checker from its provider.
   */
  public ProvideMediaOutdateHandlerFactory(PlaybackModule module,
      Provider<MediaOutdateChecker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MediaOutdateHandler get() {
    return provideInstance(module, provider.get());
  }

  public static ProvideMediaOutdateHandlerFactory create(PlaybackModule module,
      Provider<MediaOutdateChecker> provider) {
    return new ProvideMediaOutdateHandlerFactory(module, provider);
  }

  public static MediaOutdateHandler provideInstance(PlaybackModule module,
      MediaOutdateChecker impl) {
    module.provideMediaOutdateHandler(impl);
    Preconditions.checkNotNull(impl);
    return (MediaOutdateHandler) impl;
  }
}
