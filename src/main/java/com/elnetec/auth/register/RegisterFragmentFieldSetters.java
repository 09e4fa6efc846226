/*
 * Gives a RegisterFragment its navigator and its agreement text source through two independent
 * static setters that need no call order; a repeated call overwrites the earlier value.
 */
package com.elnetec.auth.register;

import com.elnetec.AppFlavor;
import com.elnetec.app.wiring.storage.cache.AgreementTextSource;

public final class RegisterFragmentFieldSetters {
  public static void setAppNavigator(RegisterFragment instance, AppFlavor appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void setRegulationsAgreementProvider(RegisterFragment instance,
      AgreementTextSource regulationsAgreementProvider) {
    instance.regulationsAgreementProvider = regulationsAgreementProvider;
  }
}
