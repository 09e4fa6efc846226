/*
 * Contract for checking the mobile network or SIM operator against operator codes.
 */
package com.elnetec.h.g.network

interface NetworkOperatorChecker {
  fun matchesOperator(operator: String): Boolean
  fun isDefaultOperator(): Boolean
  fun isSimOperatorUsable(): Boolean
}
