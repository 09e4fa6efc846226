/*
 * Error handler for the media info lookup that swallows every throwable and emits an empty
 * Optional, so this stage always ends in success.
 */
package com.elnetec.interactor

import com.elnetec.bundle.asSingle as toSingle2
import com.elnetec.download.info.MediaInfoMap
import com.elnetec.util.Optional
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object MediaInfoErrorFallback : Function<Throwable, SingleSource<out Optional<MediaInfoMap>>> {
    override fun apply(it: Throwable): Single<Optional<MediaInfoMap>> {
        return Optional.empty<MediaInfoMap>().toSingle2()
    }
}
