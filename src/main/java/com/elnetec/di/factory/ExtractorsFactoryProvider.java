/*
 * Provides an ExoPlayer ExtractorsFactory by delegating to the held PlaybackModule's
 * createExtractorsFactory. The module is stored directly, not behind a Provider, so every get()
 * calls the same module instance. A null return is rejected with a NullPointerException.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtractorsFactoryProvider implements Factory<ExtractorsFactory> {
  private final PlaybackModule module;

  public ExtractorsFactoryProvider(PlaybackModule module) {
    this.module = module;
  }

  @Override
  public ExtractorsFactory get() {
    return provideInstance(module);
  }

  public static ExtractorsFactoryProvider create(PlaybackModule module) {
    return new ExtractorsFactoryProvider(module);
  }

  public static ExtractorsFactory provideInstance(PlaybackModule module) {
    ExtractorsFactory result = module.createExtractorsFactory();
    Preconditions.checkNotNull(result);
    return result;
  }
}
