/*
 * Dagger factory that supplies an ErrorMessageFormatter as ErrorMessageProvider. get() takes the
 * formatter from the provider, and provide() returns it after AppModule.bindErrorMessageProvider
 * is called with it.
 */
package com.elnetec.di.factory;

import com.elnetec.ui.error.ErrorMessageFormatter;
import com.elnetec.ui.error.ErrorMessageProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorMessageProviderFactory implements Factory<ErrorMessageProvider> {
  /**
   * Queried on each get(); the factory stores no formatter.
   */
  private final Provider<ErrorMessageFormatter> provider;

  public ErrorMessageProviderFactory(Provider<ErrorMessageFormatter> provider) {
    this.provider = provider;
  }

  public static ErrorMessageProviderFactory create(Provider<ErrorMessageFormatter> provider) {
    return new ErrorMessageProviderFactory(provider);
  }

  public static ErrorMessageProvider provide(ErrorMessageFormatter errorMessageFormatter) {
    // Module result unused.
    AppModule.INSTANCE.bindErrorMessageProvider(errorMessageFormatter);
    // A null formatter throws NullPointerException.
    Preconditions.checkNotNullFromProvides(errorMessageFormatter);
    return errorMessageFormatter;
  }

  @Override
  public ErrorMessageProvider get() {
    return provide(this.provider.get());
  }
}
