/*
 * Builds ExoPlayer's HttpDataSource.Factory from a String by calling
 * PlaybackModule.createHttpDataSourceFactory, then null-checks the result.
 */
package com.elnetec.di.factory;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpDataSourceFactory implements Factory<HttpDataSource.Factory> {
   private final PlaybackModule module;
   /**
    * Supplies the String passed to the module as value. It is asked again on every get(), so a
    * changed value reaches the next factory that is built.
    */
   private final Provider<String> urlProvider;

   public HttpDataSourceFactory(PlaybackModule module, Provider<String> urlProvider) {
      this.module = module;
      this.urlProvider = urlProvider;
   }

   public static HttpDataSourceFactory create(PlaybackModule module, Provider<String> urlProvider) {
      return new HttpDataSourceFactory(module, urlProvider);
   }

   public static HttpDataSource.Factory provideHttpDataSourceFactory(PlaybackModule module, String value) {
      HttpDataSource.Factory factory = module.createHttpDataSourceFactory(value);
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public HttpDataSource.Factory get() {
      return provideHttpDataSourceFactory(this.module, this.urlProvider.get());
   }
}
