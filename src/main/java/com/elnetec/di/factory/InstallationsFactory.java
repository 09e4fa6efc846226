/*
 * Dagger factory with no dependencies that supplies FirebaseInstallations from
 * FirebaseModule.provideInstallations(); get() forwards to the static provide().
 */
package com.elnetec.di.factory;

import com.google.firebase.installations.FirebaseInstallations;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallationsFactory implements Factory<FirebaseInstallations> {

  /**
   * The one factory instance is built by class initialization the first time create() reads it.
   */
  private static final class SingletonHolder {
    private static final InstallationsFactory INSTANCE = new InstallationsFactory();
  }

  public static InstallationsFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FirebaseInstallations provide() {
    FirebaseInstallations provideInstallations = FirebaseModule.INSTANCE.provideInstallations();
    // A module returning null throws NullPointerException.
    Preconditions.checkNotNullFromProvides(provideInstallations);
    return provideInstallations;
  }

  @Override
  public FirebaseInstallations get() {
    return provide();
  }
}
