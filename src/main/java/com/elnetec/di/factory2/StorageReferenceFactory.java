/*
 * Builds a UserLogUploader from a FirebaseHelper, the AppFlavor, a LogFilesManager and a deferred
 * Firebase StorageReference. Unlike the other three inputs, the storage reference is not resolved
 * in get(). It is wrapped in a Dagger Lazy, so its provider runs only when the uploader first asks
 * for it.
 */
package com.elnetec.di.factory2;

import com.elnetec.AppFlavor;
import com.elnetec.diagnostics.LogFilesManager;
import com.elnetec.domain.feature.push.FirebaseHelper;
import com.google.firebase.storage.StorageReference;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageReferenceFactory implements Factory<UserLogUploader> {
  private final Provider<FirebaseHelper> firebaseHelper;

  private final Provider<AppFlavor> appFlavor;

  private final Provider<LogFilesManager> logFilesManager;

  private final Provider<StorageReference> storageReference;

  public StorageReferenceFactory(Provider<FirebaseHelper> firebaseHelper,
      Provider<AppFlavor> appFlavor, Provider<LogFilesManager> logFilesManager,
      Provider<StorageReference> storageReference) {
    this.firebaseHelper = firebaseHelper;
    this.appFlavor = appFlavor;
    this.logFilesManager = logFilesManager;
    this.storageReference = storageReference;
  }

  public static StorageReferenceFactory newInstance(Provider<FirebaseHelper> firebaseHelper,
      Provider<AppFlavor> appFlavor, Provider<LogFilesManager> logFilesManager,
      Provider<StorageReference> storageReference) {
    return new StorageReferenceFactory(firebaseHelper, appFlavor, logFilesManager, storageReference);
  }

  /**
   * Expects a Lazy rather than a StorageReference, so a direct caller must supply its own deferred
   * handle.
   */
  public static UserLogUploader create(FirebaseHelper firebaseHelper, AppFlavor appFlavor,
      LogFilesManager logFilesManager, Lazy<StorageReference> storageReference) {
    return new UserLogUploader(firebaseHelper, appFlavor, logFilesManager, storageReference);
  }

  @Override
  public UserLogUploader get() {
    // DoubleCheck.lazy makes a new Lazy per call, so each uploader resolves the reference at most
    // once, independently of any other uploader.
    return create(firebaseHelper.get(), appFlavor.get(), logFilesManager.get(), DoubleCheck.lazy(storageReference));
  }
}
