/*
 * Contract for asking whether the current device counts as high-end.
 */
package com.elnetec.h.g.device

interface HighEndDeviceChecker {
  fun isHighEndDevice(): Boolean
}
