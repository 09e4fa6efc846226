package com.elnetec.di.factory;

import com.elnetec.ui.error.ErrorMessageFormatter;
import com.elnetec.ui.error.ErrorMessageProvider;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Supplies ErrorMessageProvider by returning the provider's ErrorMessageFormatter itself.
 */
public final class ErrorMessageProviderFactory implements c<ErrorMessageProvider> {
  private final a<ErrorMessageFormatter> provider;

  public ErrorMessageProviderFactory(a<ErrorMessageFormatter> provider) {
    this.provider = provider;
  }

  public static ErrorMessageProviderFactory create(a<ErrorMessageFormatter> provider) {
    return new ErrorMessageProviderFactory(provider);
  }

  public static ErrorMessageProvider provide(ErrorMessageFormatter errorMessageFormatter) {
    // Whatever the bind call returns is ignored. The formatter passed in is what callers receive.
    AppModule.INSTANCE.bindErrorMessageProvider(errorMessageFormatter);
    e_2.d(errorMessageFormatter);
    return errorMessageFormatter;
  }

  @Override
  public ErrorMessageProvider get() {
    return provide(this.provider.get());
  }
}
