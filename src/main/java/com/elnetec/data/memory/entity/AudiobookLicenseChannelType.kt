/*
 * Gives each license channel type a usage priority.
 */
package com.elnetec.data.memory.entity

/**
 * Declaration order differs from priorityToBeUsed, so ordinal cannot replace it.
 */
enum class AudiobookLicenseChannelType(val priorityToBeUsed: Int) {
    FREE(0),
    ONE_OFF(3),
    PROMOTION(1),
    SUBSCRIPTION(2),
}
