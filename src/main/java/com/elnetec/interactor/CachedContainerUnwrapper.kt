/*
 * Unwraps a cached Optional MediaContainer for an RxJava map. When orNull yields null, error()
 * throws IllegalStateException, and map delivers it as onError.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import io.reactivex.functions.Function

internal object CachedContainerUnwrapper : Function<Optional<MediaContainer>, MediaContainer> {
  override fun apply(optionalMediaContainerFromCache: Optional<MediaContainer>): MediaContainer {
    return optionalMediaContainerFromCache.orNull() ?: error("MediaContainer not found in cache as requested")
  }
}
