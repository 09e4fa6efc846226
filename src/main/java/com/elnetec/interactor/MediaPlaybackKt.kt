package com.elnetec.interactor

import com.elnetec.domain.feature.playback.exoplayer.PlaybackRequests
import io.reactivex.Single

/**
 * Shorthand that wraps both arguments in a GetPlayRequestParam and invokes the query.
 */
fun PlaybackQuery.get(mediaUri: String, fullLicense: Boolean): Single<PlaybackRequests> =
    this(GetPlayRequestParam(mediaUri, fullLicense))
