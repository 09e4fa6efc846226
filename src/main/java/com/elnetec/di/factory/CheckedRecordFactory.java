/*
 * Presents an AccessDeniedErrorMapperImpl as AccessDeniedErrorMapper: provide passes the input to
 * NetworkModule, applies Dagger's null check and casts it, while get supplies that input from the
 * delegate provider on each call.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedRecordFactory implements Factory<com.elnetec.di.presentation.AccessDeniedErrorMapper> {
  private final Provider<com.elnetec.di.presentation.AccessDeniedErrorMapperImpl> delegate;

  public CheckedRecordFactory(
      Provider<com.elnetec.di.presentation.AccessDeniedErrorMapperImpl> delegate) {
    this.delegate = delegate;
  }

  public static CheckedRecordFactory create(
      Provider<com.elnetec.di.presentation.AccessDeniedErrorMapperImpl> delegate) {
    return new CheckedRecordFactory(delegate);
  }

  public static com.elnetec.di.presentation.AccessDeniedErrorMapper provide(
      com.elnetec.di.presentation.AccessDeniedErrorMapperImpl input) {
    // Runs before the null check; its return value is ignored, so the input object is what callers
    // receive.
    NetworkModule.INSTANCE.bindAccessDeniedErrorMapper(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.di.presentation.AccessDeniedErrorMapper) input;
  }

  @Override
  public com.elnetec.di.presentation.AccessDeniedErrorMapper get() {
    return provide(delegate.get());
  }
}
