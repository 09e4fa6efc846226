/*
 * Declares a current active flag and an Observable that signals each change to it.
 */
package com.elnetec.source.notification

import io.reactivex.Observable

interface ActiveStatus {
    /**
     * Aktualny status
     */
    fun isActive(): Boolean

    /**
     * Zmiany statusu
     */
    fun changes(): Observable<Unit>
}
