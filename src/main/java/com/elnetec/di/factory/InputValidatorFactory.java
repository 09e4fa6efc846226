/*
 * Makes the InputValidatorImpl from its provider available as an InputValidator; the object
 * returned is the one the provider produced, only retyped. create() wraps a provider, and get()
 * reads it once per call.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.InputValidator;
import com.elnetec.app.wiring.storage.prefs.InputValidatorImpl;

public final class InputValidatorFactory implements dagger.internal.Factory<InputValidator> {
  private final javax.inject.Provider<InputValidatorImpl> provider;

  public InputValidatorFactory(javax.inject.Provider<InputValidatorImpl> provider) {
    this.provider = provider;
  }

  /**
   * Returns the InputValidatorImpl it is given, as InputValidator, after
   * AppModule.bindInputValidator and Preconditions.checkNotNullFromProvides are called with it in that order.
   */
  public static InputValidator proxyProvideInputValidator(InputValidatorImpl inputValidatorImpl) {
    AppModule.INSTANCE.bindInputValidator(inputValidatorImpl);
    dagger.internal.Preconditions.checkNotNullFromProvides(inputValidatorImpl);
    return (InputValidator) inputValidatorImpl;
  }

  public static InputValidatorFactory create(javax.inject.Provider<InputValidatorImpl> provider) {
    return new InputValidatorFactory(provider);
  }

  @Override
  public InputValidator get() {
    // If provider.get() returns null, the NullPointerException comes from the proxy's check, after
    // AppModule has already received null.
    return proxyProvideInputValidator(this.provider.get());
  }
}
