/*
 * Supplies UserTrackingSetup as the TrackingTask after passing it to
 * ApiChecks.INSTANCE.checkTrackingSetup.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.TrackingTask;
import com.elnetec.di.factory2.UserTrackingSetup;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingTaskFactory implements Factory<TrackingTask> {
   private final Provider<UserTrackingSetup> provider;

   public TrackingTaskFactory(Provider<UserTrackingSetup> provider) {
      this.provider = provider;
   }

   public static TrackingTaskFactory create(Provider<UserTrackingSetup> provider) {
      return new TrackingTaskFactory(provider);
   }

   public static TrackingTask provide(UserTrackingSetup instance) {
      ApiChecks.INSTANCE.checkTrackingSetup(instance);
      Preconditions.checkNotNullFromProvides(instance);
      // A setup that is not a TrackingTask fails this run-time cast with ClassCastException. The
      // result is the same object, not anything checkTrackingSetup returns.
      return (TrackingTask)instance;
   }

   @Override
   public TrackingTask get() {
      return provide(this.provider.get());
   }
}
