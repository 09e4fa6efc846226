package com.elnetec.di.factory;

import com.elnetec.interactor.PlayProgressQuery;
import com.elnetec.core.interactor.PlayProgressQueryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayProgressQueryFactory implements Factory<PlayProgressQuery> {
   private final Provider<PlayProgressQueryImpl> provider;

   public PlayProgressQueryFactory(Provider<PlayProgressQueryImpl> provider) {
      this.provider = provider;
   }

   public static PlayProgressQueryFactory create(Provider<PlayProgressQueryImpl> provider) {
      return new PlayProgressQueryFactory(provider);
   }

   /**
    * Returns the PlayProgressQueryImpl itself; any result of providePlayProgressQuery is ignored.
    */
   public static PlayProgressQuery provide(PlayProgressQueryImpl instance) {
      ApiValidators.INSTANCE.providePlayProgressQuery(instance);
      Preconditions.d(instance);
      return instance;
   }

   @Override
   public PlayProgressQuery get() {
      // The provider is resolved on every call, not once.
      return provide(this.provider.get());
   }
}
