/*
 * Contract to mark activity and read or observe the active state.
 */
package com.elnetec.app.wiring.storage

import io.reactivex.Observable

interface ActivityTracker {
    fun isActive(): Boolean

    fun markActivity()

    fun observeActive(): Observable<Boolean>
}
