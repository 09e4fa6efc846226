/*
 * Licence kinds, with checks for free, full and sample licences.
 */
package com.elnetec.source.notification.type

enum class LicenseType {

    AVAILABLE_ON_SHELF,

    AVAILABLE_IN_ACTIVE_SUBSCRIPTION,

    AVAILABLE_IN_PROMOTION,

    AVAILABLE_AS_FREE,

    SAMPLE;

    fun isFreeLicense(): Boolean = this == AVAILABLE_AS_FREE

    /**
     * Every kind except SAMPLE counts as full, so AVAILABLE_AS_FREE is both free and full.
     */
    fun isFullLicense(): Boolean = this != SAMPLE

    fun isSampleLicense(): Boolean = this == SAMPLE
}
