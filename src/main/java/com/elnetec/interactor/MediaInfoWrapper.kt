/*
 * Wraps a fetched MediaInfoMap in an Optional via ofNullable, giving the success path the same
 * type as the empty fallback.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.util.Optional
import com.elnetec.util.Optional.Companion.ofNullable
import io.reactivex.functions.Function

internal object MediaInfoWrapper : Function<MediaInfoMap, Optional<MediaInfoMap>> {
    override fun apply(it: MediaInfoMap): Optional<MediaInfoMap> {
        return ofNullable(it)
    }
}
