/*
 * Supplies UserLogUploader as the StartupTask after calling
 * ApiChecks.INSTANCE.checkUserLogUploader with it.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.StartupTask;
import com.elnetec.di.factory2.UserLogUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StartupTaskFactory implements Factory<StartupTask> {
   private final Provider<UserLogUploader> provider;

   public StartupTaskFactory(Provider<UserLogUploader> provider) {
      this.provider = provider;
   }

   public static StartupTaskFactory create(Provider<UserLogUploader> provider) {
      return new StartupTaskFactory(provider);
   }

   public static StartupTask provide(UserLogUploader instance) {
      ApiChecks.INSTANCE.checkUserLogUploader(instance);
      Preconditions.checkNotNullFromProvides(instance);
      // The cast is checked at run time, so an uploader that is not a StartupTask throws
      // ClassCastException. A null has already been stopped by the check above.
      return (StartupTask)instance;
   }

   @Override
   public StartupTask get() {
      return provide(this.provider.get());
   }
}
