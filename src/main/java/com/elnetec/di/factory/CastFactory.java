/*
 * Produces a CastConnection by passing the resolved Context to createCastController on the
 * PlaybackModule held since construction. get() resolves the Context provider and defers to the
 * static provideCastManager, which null-checks the module's result before returning it.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.Context;
import com.elnetec.domain.feature.cast.CastConnection;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastFactory implements Factory<CastConnection> {
  private final PlaybackModule module;

  private final Provider<Context> context;

  public CastFactory(final PlaybackModule module, final Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static CastFactory create(final PlaybackModule module, final Provider<Context> context) {
    return new CastFactory(module, context);
  }

  public static CastConnection provideCastManager(final PlaybackModule module,
                                                  final Context context) {
    // The returned object is whatever the module creates rather than an argument, and each get()
    // triggers another createCastController call.
    CastConnection connection = module.createCastController(context);
    checkNotNullFromProvides(connection);
    return connection;
  }

  @Override
  public CastConnection get() {
    return provideCastManager(this.module, this.context.get());
  }
}
