/*
 * Looks up saved play progress for an audiobook id; the Optional may be empty.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.util.Optional
import io.reactivex.Single

fun PlayProgressQuery.get(audiobookId: String): Single<Optional<PlayProgress>> =
    execute(audiobookId)
