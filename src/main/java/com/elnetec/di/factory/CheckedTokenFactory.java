/*
 * Serves the AccessDeniedHandler from the delegate as an AccessCheckTask: provide passes it to
 * ServiceBindings, rejects null and casts, and get runs provide on a fresh delegate value each
 * time.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedTokenFactory implements Factory<com.elnetec.di.factory2.AccessCheckTask> {
  private final Provider<com.elnetec.di.factory2.AccessDeniedHandler> delegate;

  public CheckedTokenFactory(Provider<com.elnetec.di.factory2.AccessDeniedHandler> delegate) {
    this.delegate = delegate;
  }

  public static CheckedTokenFactory create(
      Provider<com.elnetec.di.factory2.AccessDeniedHandler> delegate) {
    return new CheckedTokenFactory(delegate);
  }

  public static com.elnetec.di.factory2.AccessCheckTask provide(
      com.elnetec.di.factory2.AccessDeniedHandler input) {
    // Result not used; the input passes through unchanged.
    ServiceBindings.INSTANCE.bindAccessDeniedHandler(input);
    Preconditions.checkNotNullFromProvides(input);
    // Same object, retyped; a handler not implementing AccessCheckTask throws ClassCastException.
    return (com.elnetec.di.factory2.AccessCheckTask) input;
  }

  @Override
  public com.elnetec.di.factory2.AccessCheckTask get() {
    return provide(delegate.get());
  }
}
