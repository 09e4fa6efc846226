package com.elnetec.di.factory;

import com.elnetec.app.wiring.storage.InputValidator;
import com.elnetec.app.wiring.storage.prefs.InputValidatorImpl;

public final class InputValidatorFactory implements h.b.c<InputValidator> {
  private final k.a.a<InputValidatorImpl> provider;

  public InputValidatorFactory(k.a.a<InputValidatorImpl> provider) {
    this.provider = provider;
  }

  /**
   * Returns the InputValidatorImpl it is given, as InputValidator, after
   * AppModule.bindInputValidator and h.b.e_2.d are called with it in that order.
   */
  public static InputValidator proxyProvideInputValidator(InputValidatorImpl inputValidatorImpl) {
    AppModule.INSTANCE.bindInputValidator(inputValidatorImpl);
    h.b.e_2.d(inputValidatorImpl);
    return (InputValidator) inputValidatorImpl;
  }

  public static InputValidatorFactory create(k.a.a<InputValidatorImpl> provider) {
    return new InputValidatorFactory(provider);
  }

  @Override
  public InputValidator get() {
    return proxyProvideInputValidator(this.provider.get());
  }
}
