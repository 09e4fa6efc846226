/*
 * Dagger factory that builds a FirebaseHelperImpl, passing AppFlavor and PlayerSettings as
 * resolved values but the Firebase installations and Crashlytics objects as Lazy handles. The two
 * Firebase providers are wrapped anew on each get(), so neither is obtained until the helper first
 * asks for it.
 */
package com.elnetec.domain.feature.push;

import com.elnetec.AppFlavor;
import com.elnetec.data.analytics.PlayerSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushMessagingFactory implements Factory<FirebaseHelperImpl> {
  private final Provider<AppFlavor> appFlavor;

  private final Provider<PlayerSettings> preferences;

  private final Provider<FirebaseInstallations> firebaseInstallations;

  private final Provider<FirebaseCrashlytics> firebaseCrashlytics;

  public PushMessagingFactory(Provider<AppFlavor> appFlavor,
      Provider<PlayerSettings> preferences,
      Provider<FirebaseInstallations> firebaseInstallations,
      Provider<FirebaseCrashlytics> firebaseCrashlytics) {
    this.appFlavor = appFlavor;
    this.preferences = preferences;
    this.firebaseInstallations = firebaseInstallations;
    this.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static PushMessagingFactory create(Provider<AppFlavor> appFlavor,
      Provider<PlayerSettings> preferences,
      Provider<FirebaseInstallations> firebaseInstallations,
      Provider<FirebaseCrashlytics> firebaseCrashlytics) {
    return new PushMessagingFactory(appFlavor, preferences, firebaseInstallations, firebaseCrashlytics);
  }

  /**
   * Takes Lazy for the Firebase objects, so callers outside the graph must wrap them rather than
   * pass the instances.
   */
  public static FirebaseHelperImpl newInstance(AppFlavor appFlavor,
      PlayerSettings preferences, Lazy<FirebaseInstallations> firebaseInstallations,
      Lazy<FirebaseCrashlytics> firebaseCrashlytics) {
    return new FirebaseHelperImpl(appFlavor, preferences, firebaseInstallations, firebaseCrashlytics);
  }

  @Override
  public FirebaseHelperImpl get() {
    // DoubleCheck.lazy makes each handle call its provider at most once and then return the same
    // value; a new pair of handles is made for every helper built.
    return newInstance(appFlavor.get(), preferences.get(), DoubleCheck.lazy(firebaseInstallations), DoubleCheck.lazy(firebaseCrashlytics));
  }
}
