/*
 * Builds an ExoPlayer CacheDataSource.Factory from five dependencies: a SimpleCache, a
 * ResolvingDataSource.Factory, a PriorityTaskManager, and encrypted source and sink factories. The
 * stored PlaybackModule assembles them through createFullCacheDataSourceFactory. The module
 * instance is fixed at construction, while the five dependencies are providers resolved again on
 * every get() call. The static provideCacheDataSourceFactory holds the actual work and adds a
 * non-null check on the module's result, so get() only resolves the providers and forwards them.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSinkFactory;
import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSourceFactory;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheDataSourceFactory implements Factory<CacheDataSource.Factory> {
  /**
   * The module is held directly rather than through a Provider, so every get() call reuses the
   * PlaybackModule passed to the constructor or to create.
   */
  private final PlaybackModule module;

  private final Provider<SimpleCache> cache;

  private final Provider<ResolvingDataSource.Factory> resolvingFactory;

  private final Provider<PriorityTaskManager> taskManager;

  private final Provider<EncryptedDataSourceFactory> encryptedSourceFactory;

  private final Provider<EncryptedDataSinkFactory> encryptedSinkFactory;

  public CacheDataSourceFactory(final PlaybackModule module, final Provider<SimpleCache> cache,
                                final Provider<ResolvingDataSource.Factory> resolvingFactory,
                                final Provider<PriorityTaskManager> taskManager,
                                final Provider<EncryptedDataSourceFactory> encryptedSourceFactory,
                                final Provider<EncryptedDataSinkFactory> encryptedSinkFactory) {
    this.module = module;
    this.cache = cache;
    this.resolvingFactory = resolvingFactory;
    this.taskManager = taskManager;
    this.encryptedSourceFactory = encryptedSourceFactory;
    this.encryptedSinkFactory = encryptedSinkFactory;
  }

  /**
   * Forwards its six arguments unchanged to the constructor, so each call yields a separate
   * factory and no state is shared between factories made this way.
   */
  public static CacheDataSourceFactory create(final PlaybackModule module, final Provider<SimpleCache> cache,
                                              final Provider<ResolvingDataSource.Factory> resolvingFactory,
                                              final Provider<PriorityTaskManager> taskManager,
                                              final Provider<EncryptedDataSourceFactory> encryptedSourceFactory,
                                              final Provider<EncryptedDataSinkFactory> encryptedSinkFactory) {
    return new CacheDataSourceFactory(module, cache, resolvingFactory, taskManager,
            encryptedSourceFactory, encryptedSinkFactory);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(final PlaybackModule module,
                                                                      final SimpleCache cache,
                                                                      final ResolvingDataSource.Factory resolvingFactory,
                                                                      final PriorityTaskManager taskManager,
                                                                      final EncryptedDataSourceFactory encryptedSourceFactory,
                                                                      final EncryptedDataSinkFactory encryptedSinkFactory) {
    // The arguments follow the module method's parameter order: cache, resolving factory, task
    // manager, then the encrypted source and sink factories.
    CacheDataSource.Factory factory = module.createFullCacheDataSourceFactory(cache, resolvingFactory,
            taskManager, encryptedSourceFactory, encryptedSinkFactory);
    // If the module returns null, this throws NullPointerException here instead of letting a null
    // factory reach later callers.
    checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public CacheDataSource.Factory get() {
    // Each get() resolves all five providers again, in field order, before calling the module, so
    // createFullCacheDataSourceFactory runs once per call.
    return provideCacheDataSourceFactory(this.module, this.cache.get(),
            this.resolvingFactory.get(), this.taskManager.get(), this.encryptedSourceFactory.get(),
            this.encryptedSinkFactory.get());
  }
}
