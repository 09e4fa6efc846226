package com.elnetec.source.notification

import j.b.k_2

/**
 * changes emits only Unit, so subscribers must call isActive again to read the new status.
 */
interface ActiveStatus {
    /**
     * Aktualny status
     */
    fun isActive(): Boolean

    /**
     * Zmiany statusu
     */
    fun changes(): k_2<Unit>
}
