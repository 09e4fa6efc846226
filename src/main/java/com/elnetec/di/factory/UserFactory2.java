/*
 * Supplies DeleteRequestSource by passing a DeleteGeorestrictedAudiobookInteractor through
 * ApiValidators.bindDeleteRequestSource. create() stores the provider, and each get() asks it for
 * an interactor and runs the static provideUser(). Callers may also use provideUser() directly
 * with an interactor already in hand.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.DeleteGeorestrictedAudiobookInteractor;
import com.elnetec.interactor.DeleteRequestSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFactory2 implements Factory<DeleteRequestSource> {
  /**
   * Asked on every get(); the factory caches nothing, so reuse of the interactor depends on the
   * provider's scope.
   */
  private final Provider<DeleteGeorestrictedAudiobookInteractor> deleteGeorestrictedAudiobookInteractorProvider;

  public UserFactory2(
      Provider<DeleteGeorestrictedAudiobookInteractor> deleteGeorestrictedAudiobookInteractorProvider) {
    this.deleteGeorestrictedAudiobookInteractorProvider = deleteGeorestrictedAudiobookInteractorProvider;
  }

  public static UserFactory2 create(
      Provider<DeleteGeorestrictedAudiobookInteractor> deleteGeorestrictedAudiobookInteractorProvider) {
    return new UserFactory2(deleteGeorestrictedAudiobookInteractorProvider);
  }

  public static DeleteRequestSource provideUser(
      DeleteGeorestrictedAudiobookInteractor deleteGeorestrictedAudiobookInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(ApiValidators.INSTANCE.bindDeleteRequestSource(deleteGeorestrictedAudiobookInteractor));
  }

  @Override
  public DeleteRequestSource get() {
    return provideUser(deleteGeorestrictedAudiobookInteractorProvider.get());
  }
}
