package com.elnetec.source.notification.type

/**
 * What type is the user's account
 */
enum class AccountType {
    /**
     * Declaration order sets ordinal(), so any code comparing ordinals depends on it.
     */
    EMAIL,
    ANONYMOUS,
    P4
}
