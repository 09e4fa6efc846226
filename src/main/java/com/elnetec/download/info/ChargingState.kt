/*
 * Device charging condition; isNotCharging also treats UNKNOWN as not charging.
 */
package com.elnetec.download.info

enum class ChargingState {

    CHARGING,
    NOT_CHARGING,
    UNKNOWN;

    fun isCharging() = this == CHARGING

    fun isNotCharging() = !isCharging()

}
