/*
 * Supplies FirebaseHelper by taking a FirebaseHelperImpl from its provider on each get() and
 * passing it through FirebaseModule.bindPushNotifications. providePushHandler() is the static path
 * for an instance that is already built.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.push.FirebaseHelper;
import com.elnetec.domain.feature.push.FirebaseHelperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushHandlerFactory implements Factory<FirebaseHelper> {
  private final Provider<FirebaseHelperImpl> pushProvider;

  public PushHandlerFactory(Provider<FirebaseHelperImpl> pushProvider) {
    this.pushProvider = pushProvider;
  }

  public static PushHandlerFactory create(Provider<FirebaseHelperImpl> pushProvider) {
    return new PushHandlerFactory(pushProvider);
  }

  public static FirebaseHelper providePushHandler(FirebaseHelperImpl push) {
    // checkNotNullFromProvides rejects a null binding result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.bindPushNotifications(push));
  }

  @Override
  public FirebaseHelper get() {
    return providePushHandler(pushProvider.get());
  }
}
