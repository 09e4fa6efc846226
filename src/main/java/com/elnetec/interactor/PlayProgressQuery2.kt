/*
 * Answers a play progress lookup by passing the key string straight to PlayProgressStore.rxGet,
 * which yields an Optional that may be empty.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.util.Optional
import io.reactivex.Single

class PlayProgressQuery2(private val playProgressStore: PlayProgressStore) : PlayProgressQuery {
    override fun execute(param: String): Single<Optional<PlayProgress>> = playProgressStore.rxGet(param)
}
