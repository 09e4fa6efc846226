/*
 * Playback source carrying a track's resolved expiring URL.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.download.info.ExpirableUrl

class TrackMedia(val expirableUrl: ExpirableUrl) : PlaybackSource()
