package com.elnetec.di.factory;

import com.google.firebase.installations.FirebaseInstallations;
import h.b.c;
import h.b.e_2;

public final class InstallationsFactory implements c<FirebaseInstallations> {

  /**
   * One shared factory, created by the JVM when create() first touches this holder.
   */
  private static final class SingletonHolder {
    private static final InstallationsFactory INSTANCE = new InstallationsFactory();
  }

  public static InstallationsFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FirebaseInstallations provide() {
    // No caching happens here, so FirebaseModule is asked on each get().
    FirebaseInstallations provideInstallations = FirebaseModule.INSTANCE.provideInstallations();
    e_2.d(provideInstallations);
    return provideInstallations;
  }

  @Override
  public FirebaseInstallations get() {
    return provide();
  }
}
