/*
 * Non-blocking version 13 upgrade that copies cached Ratings from an older cache key to the
 * "ratings" key, kept there for 30 days.
 */
package com.elnetec.app.wiring.session

import com.elnetec.cache.store.JsonCache
import com.elnetec.data.memory.entity.Ratings
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class To13Upgrade(private val universalDataStore: JsonCache) : Upgrade(13, blocking = false) {

    override fun upgrade(): Completable {
        return Completable.fromCallable {
            val ratings = universalDataStore.get("hal_link_/v2/me/ratings", Ratings::class.java)
            // If nothing is stored under the old key, nothing is written and the upgrade still
            // completes.
            ratings?.let {
                universalDataStore.put("ratings", it, 30, TimeUnit.DAYS)
            }
        }
    }
}
