/*
 * Writes a LoginFragment's AppFlavor and NetworkOperatorChecker straight into its fields through
 * two static setters, with no null check and no required call order.
 */
package com.elnetec.login;

import com.elnetec.AppFlavor;
import com.elnetec.h.g.network.NetworkOperatorChecker;

public final class LoginFragmentFieldSetters {
  public static void setAppFlavor(LoginFragment instance, AppFlavor appFlavor) {
    instance.appFlavor = appFlavor;
  }

  public static void setMobileOperatorInfoProvider(LoginFragment instance,
      NetworkOperatorChecker mobileOperatorInfoProvider) {
    instance.mobileOperatorInfoProvider = mobileOperatorInfoProvider;
  }
}
