/*
 * Playback source carrying an ExpirableUrl rather than a manifest URL.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.download.info.ExpirableUrl

class ExpirableUrlSource(val expirableUrl: ExpirableUrl) : PlaybackSource()
