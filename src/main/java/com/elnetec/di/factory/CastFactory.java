package com.elnetec.di.factory;

import static h.b.e_2.d;

import android.content.Context;
import com.elnetec.domain.feature.cast.CastConnection;
import h.b.c;
import k.a.a;

/**
 * Builds a CastConnection through module.createCastController for the Context read on each get().
 * The module is fixed at construction.
 */
public final class CastFactory implements c<CastConnection> {
  private final PlaybackModule module;

  private final a<Context> context;

  public CastFactory(final PlaybackModule module, final a<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static CastFactory create(final PlaybackModule module, final a<Context> context) {
    return new CastFactory(module, context);
  }

  public static CastConnection provideCastManager(final PlaybackModule module,
                                                  final Context context) {
    // The result comes straight from the module, and this class does not keep it.
    CastConnection connection = module.createCastController(context);
    d(connection);
    return connection;
  }

  @Override
  public CastConnection get() {
    return provideCastManager(this.module, this.context.get());
  }
}
