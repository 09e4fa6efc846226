package com.elnetec.di.factory;

import com.google.firebase.storage.FirebaseStorage;
import h.b.c;
import h.b.e_2;

public final class StorageFactory implements c<FirebaseStorage> {

  /**
   * A single shared factory, built lazily by the JVM on the first create().
   */
  private static final class SingletonHolder {
    private static final StorageFactory INSTANCE = new StorageFactory();
  }

  public static StorageFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static FirebaseStorage provide() {
    // FirebaseModule is asked again on every get().
    FirebaseStorage provideStorage = FirebaseModule.INSTANCE.provideStorage();
    e_2.d(provideStorage);
    return provideStorage;
  }

  @Override
  public FirebaseStorage get() {
    return provide();
  }
}
