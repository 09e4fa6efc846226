/*
 * Supplies the AppFlavor from AppModule.INSTANCE.provideApp and fails with NullPointerException on
 * null.
 */
package com.elnetec.di.factory;

import com.elnetec.AppFlavor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppFactory implements Factory<AppFlavor> {
  @Override
  public AppFlavor get() {
    return provideInstance();
  }

  public static ProvideAppFactory create() {
    // The factory has no dependencies, so one shared factory from the holder serves every caller.
    // The holder class is initialized, and the factory built, on the first create().
    return InstanceHolder.INSTANCE;
  }

  public static AppFlavor provideInstance() {
    AppFlavor result = AppModule.INSTANCE.provideApp();
    Preconditions.checkNotNull(result);
    return result;
  }

  private static final class InstanceHolder {
    private static final ProvideAppFactory INSTANCE = new ProvideAppFactory();
  }
}
