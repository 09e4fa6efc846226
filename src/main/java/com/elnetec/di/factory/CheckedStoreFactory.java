/*
 * Provides a UserQueryInteractor as UserListSource: get asks the delegate provider, and provide
 * runs ImplUnwrapper.provideUserListSource, checks for null and returns the input under the new
 * type.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedStoreFactory implements Factory<com.elnetec.interactor.UserListSource> {
  private final Provider<com.elnetec.interactor.UserQueryInteractor> delegate;

  public CheckedStoreFactory(Provider<com.elnetec.interactor.UserQueryInteractor> delegate) {
    this.delegate = delegate;
  }

  public static CheckedStoreFactory create(
      Provider<com.elnetec.interactor.UserQueryInteractor> delegate) {
    return new CheckedStoreFactory(delegate);
  }

  public static com.elnetec.interactor.UserListSource provide(
      com.elnetec.interactor.UserQueryInteractor input) {
    // Result dropped; this call sees the input before the null check.
    ImplUnwrapper.INSTANCE.provideUserListSource(input);
    Preconditions.checkNotNullFromProvides(input);
    // Cast, not conversion: the same instance is returned.
    return (com.elnetec.interactor.UserListSource) input;
  }

  @Override
  public com.elnetec.interactor.UserListSource get() {
    return provide(delegate.get());
  }
}
