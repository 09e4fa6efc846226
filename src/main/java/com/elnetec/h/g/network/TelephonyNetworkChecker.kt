/*
 * Compares the device's current network operator and SIM operator codes against a given code. A
 * feature flag can force every public check to succeed. The SIM-usable check also accepts a device
 * with no SIM inserted.
 */
package com.elnetec.h.g.network

import android.telephony.TelephonyManager
import com.elnetec.app.util.FeatureFlags

class TelephonyNetworkChecker(private val telephonyManager: TelephonyManager) : NetworkOperatorChecker {

  private fun matchesNetworkOrSim(manager: TelephonyManager, operator: String) = manager.networkOperator == operator || manager.simOperator == operator

  /**
   * An absent SIM counts as a match, so SIM_STATE_ABSENT passes even when neither the network code
   * nor the SIM code equals the operator.
   */
  private fun matchesOperatorOrNoSim(manager: TelephonyManager, operator: String) = matchesNetworkOrSim(manager, operator) || manager.simState == TelephonyManager.SIM_STATE_ABSENT

  override fun matchesOperator(operator: String): Boolean = matchesNetworkOrSim(telephonyManager, operator) || FeatureFlags.isOperatorCheckBypassed()

  // "26006" is the default operator code (MCC + MNC)
  override fun isDefaultOperator(): Boolean = matchesNetworkOrSim(telephonyManager, "26006") || FeatureFlags.isOperatorCheckBypassed()

  override fun isSimOperatorUsable(): Boolean = matchesOperatorOrNoSim(telephonyManager, "26006") || FeatureFlags.isOperatorCheckBypassed()
}
