/*
 * Supplies a Firebase StorageReference by passing a FirebaseStorage from its provider to
 * FirebaseModule.provideUserLogsReference. get() asks for the FirebaseStorage on every call, and
 * provideStorageReference() is the static form for an instance already obtained.
 */
package com.elnetec.di.factory;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageReferenceFactory implements Factory<StorageReference> {
  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public StorageReferenceFactory(Provider<FirebaseStorage> firebaseStorageProvider) {
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  public static StorageReferenceFactory create(
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new StorageReferenceFactory(firebaseStorageProvider);
  }

  public static StorageReference provideStorageReference(FirebaseStorage firebaseStorage) {
    // A null reference from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideUserLogsReference(firebaseStorage));
  }

  @Override
  public StorageReference get() {
    return provideStorageReference(firebaseStorageProvider.get());
  }
}
