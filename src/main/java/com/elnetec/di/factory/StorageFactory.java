/*
 * Dagger factory with no dependencies returning the FirebaseStorage from
 * FirebaseModule.provideStorage(); get() just calls provide().
 */
package com.elnetec.di.factory;

import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<FirebaseStorage> {

  /**
   * The single factory is created when create() first reads it.
   */
  private static final class SingletonHolder {
    private static final StorageFactory INSTANCE = new StorageFactory();
  }

  public static StorageFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FirebaseStorage provide() {
    FirebaseStorage provideStorage = FirebaseModule.INSTANCE.provideStorage();
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(provideStorage);
    return provideStorage;
  }

  @Override
  public FirebaseStorage get() {
    return provide();
  }
}
