/*
 * Player exception carrying the playback source and the key id involved.
 */
package com.elnetec.domain.feature.playback.exo.exception

import com.elnetec.domain.feature.playback.request.PlaybackSource

class ProbablyInvalidLicenseForcedException(
        override val playRequest: PlaybackSource,
        val keyId: String
) : PlayerException()
