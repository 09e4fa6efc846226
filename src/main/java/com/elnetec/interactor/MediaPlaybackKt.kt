/*
 * Convenience extension that wraps a media URI and a full-license flag into GetPlayRequestParam
 * and passes it to execute.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.request.PlaybackSource
import io.reactivex.Single

fun PlaybackQuery.get(mediaUri: String, fullLicense: Boolean): Single<PlaybackSource> =
    execute(GetPlayRequestParam(mediaUri, fullLicense))
