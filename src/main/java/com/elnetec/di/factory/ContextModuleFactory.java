/*
 * Builds a DatabaseProvider by passing a Context to the held PlaybackModule's
 * createDatabaseProvider and null-checking the result; the returned object is the module's result,
 * not the Context passed in.
 */
package com.elnetec.di.factory;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextModuleFactory implements Factory<DatabaseProvider> {
  /**
   * Module instance fixed at construction; provide receives it as an explicit argument so it can
   * also be called statically.
   */
  private final PlaybackModule module;

  private final Provider<Context> contextProvider;

  public ContextModuleFactory(PlaybackModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    return provide(module, contextProvider.get());
  }

  public static ContextModuleFactory create(PlaybackModule module, Provider<Context> contextProvider) {
    return new ContextModuleFactory(module, contextProvider);
  }

  public static DatabaseProvider provide(PlaybackModule instance, Context context) {
    DatabaseProvider input = instance.createDatabaseProvider(context);
    return Preconditions.checkNotNullFromProvides(input);
  }
}
