/*
 * Adapts a provider of MediaFileRemover into a Factory of MediaRemover; each get() resolves a
 * remover and sends it through the static provide.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.MediaFileRemover;
import com.elnetec.interactor.MediaRemover;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaRemoverFactory implements Factory<MediaRemover> {
   private final Provider<MediaFileRemover> provider;

   public MediaRemoverFactory(Provider<MediaFileRemover> provider) {
      this.provider = provider;
   }

   public static MediaRemoverFactory create(Provider<MediaFileRemover> provider) {
      return new MediaRemoverFactory(provider);
   }

   /**
    * The MediaFileRemover is returned unchanged as the MediaRemover after ImplUnwrapper has been
    * called with it.
    */
   public static MediaRemover provide(MediaFileRemover instance) {
      ImplUnwrapper.INSTANCE.provideMediaRemover(instance);
      // A null remover reaches provideMediaRemover first, and only then makes Dagger's check throw
      // NullPointerException.
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public MediaRemover get() {
      return provide(this.provider.get());
   }
}
