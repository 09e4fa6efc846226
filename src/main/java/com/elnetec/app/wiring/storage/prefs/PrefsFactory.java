/*
 * Builds InputValidatorImpl objects for Dagger from an Android Context taken from the stored
 * provider when get runs.
 */
package com.elnetec.app.wiring.storage.prefs;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsFactory implements Factory<InputValidatorImpl> {
  private final Provider<Context> contextProvider;

  public PrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefsFactory create(Provider<Context> contextProvider) {
    return new PrefsFactory(contextProvider);
  }

  public static InputValidatorImpl newInstance(Context context) {
    return new InputValidatorImpl(context);
  }

  @Override
  public InputValidatorImpl get() {
    // Each call constructs a separate InputValidatorImpl around the provided Context.
    return newInstance(contextProvider.get());
  }
}
