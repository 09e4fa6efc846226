/*
 * Maps the status strings of a review to named states.
 */
package com.elnetec.data.memory.entity

enum class ProductReviewStatus(val statusLabel: String) {
    IN_MODERATION("in_moderation"),
    ACCEPTED("accepted"),
    REJECTED("rejected");

    companion object {
        /**
         * The match is exact, so an unknown or empty string falls back to ACCEPTED.
         */
        fun fromStatus(status: String): ProductReviewStatus {
            return ProductReviewStatus.values().firstOrNull {
                it.statusLabel == status
            } ?: ACCEPTED
        }
    }
}
