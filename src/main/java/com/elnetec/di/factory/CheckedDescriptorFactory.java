/*
 * Publishes an AppConfigSourceImpl as AppConfigSource: get fetches it from the delegate provider,
 * then provide calls FeatureBindings, null-checks and returns the very same object under the
 * interface type.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedDescriptorFactory implements Factory<com.elnetec.repository.AppConfigSource> {
  private final Provider<com.elnetec.repository.AppConfigSourceImpl> delegate;

  public CheckedDescriptorFactory(Provider<com.elnetec.repository.AppConfigSourceImpl> delegate) {
    this.delegate = delegate;
  }

  public static CheckedDescriptorFactory create(
      Provider<com.elnetec.repository.AppConfigSourceImpl> delegate) {
    return new CheckedDescriptorFactory(delegate);
  }

  public static com.elnetec.repository.AppConfigSource provide(
      com.elnetec.repository.AppConfigSourceImpl input) {
    // The returned value is dropped, and the input is what provide hands back, so only what this
    // call does to the input or elsewhere has any effect.
    FeatureBindings.INSTANCE.bindAppConfigSource(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.repository.AppConfigSource) input;
  }

  @Override
  public com.elnetec.repository.AppConfigSource get() {
    return provide(delegate.get());
  }
}
