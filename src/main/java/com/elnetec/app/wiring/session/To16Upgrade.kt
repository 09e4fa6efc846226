/*
 * Non-blocking version 16 upgrade that rewrites the stored favorite ids, keeping only those
 * exactly 36 characters long.
 */
package com.elnetec.app.wiring.session

import com.elnetec.data.analytics.SessionSettings
import io.reactivex.Completable

class To16Upgrade(private val cachePrefs: SessionSettings) : Upgrade(16, false) {

    override fun upgrade(): Completable {
        return Completable.fromAction {
            val cleanIds = arrayListOf<String>()
            cachePrefs.favoriteIds.forEach { id ->
                if (id.length == 36) {
                    cleanIds.add(id)
                }
            }
            // Every id of any other length is dropped here; if none qualify, favorites end up
            // empty.
            cachePrefs.favoriteIds = cleanIds.toSet()
        }
    }
}
