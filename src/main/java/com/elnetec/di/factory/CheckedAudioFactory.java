/*
 * Exposes an ActivationMethodsSourceImpl under the ActivationMethodsSource type: get takes the
 * impl from the delegate provider, and provide passes it to FeatureBindings, checks it for null
 * and returns the same object cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedAudioFactory implements Factory<com.elnetec.repository.ActivationMethodsSource> {
  private final Provider<com.elnetec.repository.ActivationMethodsSourceImpl> delegate;

  public CheckedAudioFactory(Provider<com.elnetec.repository.ActivationMethodsSourceImpl> delegate) {
    this.delegate = delegate;
  }

  public static CheckedAudioFactory create(
      Provider<com.elnetec.repository.ActivationMethodsSourceImpl> delegate) {
    return new CheckedAudioFactory(delegate);
  }

  public static com.elnetec.repository.ActivationMethodsSource provide(
      com.elnetec.repository.ActivationMethodsSourceImpl input) {
    // Runs before the null check and its result is unused, so whatever it returns never replaces
    // the input.
    FeatureBindings.INSTANCE.bindActivationMethodsSource(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.repository.ActivationMethodsSource) input;
  }

  @Override
  public com.elnetec.repository.ActivationMethodsSource get() {
    return provide(delegate.get());
  }
}
