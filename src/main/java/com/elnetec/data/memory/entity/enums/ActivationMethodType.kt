/*
 * Activation methods keyed by JSON label, each flagged as needing a non-anonymous user; only PLAY
 * is open to anonymous users.
 */
package com.elnetec.data.memory.entity.enums

enum class ActivationMethodType(
        val jsonLabel: String,
        val nonAnonymousUserOnly: Boolean
) {

    CREDIT_CARD("credit_card", true),
    PAYPAL("paypal", true),
    PLAY("play", false),
    EXTERNAL("external", true);

    companion object {

        fun fromLabel(jsonLabel: String): ActivationMethodType {
            for (method in values()) {
                if (method.jsonLabel == jsonLabel) {
                    return method
                }
            }
            // Any label that matches no entry maps to EXTERNAL.
            return EXTERNAL
        }
    }
}
