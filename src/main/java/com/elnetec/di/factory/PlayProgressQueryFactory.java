/*
 * Adapts a provider of PlayProgressQuery2 into a Factory of PlayProgressQuery. Each get() resolves
 * an instance from the provider and passes it to the static provide.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.PlayProgressQuery;
import com.elnetec.interactor.PlayProgressQuery2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayProgressQueryFactory implements Factory<PlayProgressQuery> {
   private final Provider<PlayProgressQuery2> provider;

   public PlayProgressQueryFactory(Provider<PlayProgressQuery2> provider) {
      this.provider = provider;
   }

   public static PlayProgressQueryFactory create(Provider<PlayProgressQuery2> provider) {
      return new PlayProgressQueryFactory(provider);
   }

   /**
    * Returns the PlayProgressQuery2 itself; any result of providePlayProgressQuery is ignored.
    */
   public static PlayProgressQuery provide(PlayProgressQuery2 instance) {
      ImplUnwrapper.INSTANCE.providePlayProgressQuery(instance);
      // The null check comes after the ImplUnwrapper call, so a null instance is handed to
      // providePlayProgressQuery before NullPointerException is thrown.
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public PlayProgressQuery get() {
      return provide(this.provider.get());
   }
}
