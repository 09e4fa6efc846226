/*
 * Dagger factory that hands out the FirebaseCrashlytics object returned by
 * FirebaseModule.provideCrashlytics(). It takes no dependencies, so create() always returns one
 * shared instance.
 */
package com.elnetec.di.factory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {

  /**
   * Created by JVM class initialization the first time create() reads it.
   */
  private static final class SingletonHolder {
    private static final CrashlyticsFactory INSTANCE = new CrashlyticsFactory();
  }

  public static CrashlyticsFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provide() {
    FirebaseCrashlytics provideCrashlytics = FirebaseModule.INSTANCE.provideCrashlytics();
    // Rejects a null module result with NullPointerException.
    Preconditions.checkNotNullFromProvides(provideCrashlytics);
    return provideCrashlytics;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provide();
  }
}
