/*
 * Builds a UserTrackingSetup from an AppTracker, a FirebaseHelper and the UserSession. The
 * providers stored at construction are resolved on every get(), and create passes the three values
 * to a new UserTrackingSetup.
 */
package com.elnetec.di.factory2;

import com.elnetec.analytics.AppTracker;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.domain.feature.push.FirebaseHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushNotificationFactory implements Factory<UserTrackingSetup> {
  private final Provider<AppTracker> appTracker;

  private final Provider<FirebaseHelper> firebaseHelper;

  private final Provider<UserSession> userSession;

  public PushNotificationFactory(Provider<AppTracker> appTracker,
      Provider<FirebaseHelper> firebaseHelper, Provider<UserSession> userSession) {
    this.appTracker = appTracker;
    this.firebaseHelper = firebaseHelper;
    this.userSession = userSession;
  }

  public static PushNotificationFactory newInstance(Provider<AppTracker> appTracker,
      Provider<FirebaseHelper> firebaseHelper, Provider<UserSession> userSession) {
    return new PushNotificationFactory(appTracker, firebaseHelper, userSession);
  }

  /**
   * Takes concrete instances in the order the constructor expects, bypassing the providers.
   */
  public static UserTrackingSetup create(AppTracker appTracker, FirebaseHelper firebaseHelper,
      UserSession userSession) {
    return new UserTrackingSetup(appTracker, firebaseHelper, userSession);
  }

  @Override
  public UserTrackingSetup get() {
    // appTracker is resolved first and userSession last, and an exception from any provider
    // propagates out of get().
    return create(appTracker.get(), firebaseHelper.get(), userSession.get());
  }
}
