/*
 * Player exception carrying only the playback source it was raised for, nothing else.
 */
package com.elnetec.domain.feature.playback.exo.exception

import com.elnetec.domain.feature.playback.request.PlaybackSource

class LegacyEncryptedFileCorruptedPlayerException(override val playRequest: PlaybackSource) : PlayerException()
