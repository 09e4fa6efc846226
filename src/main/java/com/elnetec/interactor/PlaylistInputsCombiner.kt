package com.elnetec.interactor

import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.util.Quad
import io.reactivex.functions.Function4

/**
 * Packs the four zipped inputs into one Quad, so loadPlaylist can destructure them in a single
 * map. As a stateless object, the same instance serves as the zip function for every call.
 */
object PlaylistInputsCombiner : Function4<AppConfig, Audiobook, MediaContainer, AudiobookLicenseInfo, Quad<AppConfig, Audiobook, MediaContainer, AudiobookLicenseInfo>> {
    override fun apply(appConfig: AppConfig, audiobook: Audiobook, mediaContainer: MediaContainer, audiobookLicenseInfo: AudiobookLicenseInfo): Quad<AppConfig, Audiobook, MediaContainer, AudiobookLicenseInfo> {
        return Quad(appConfig, audiobook, mediaContainer, audiobookLicenseInfo)
    }

}
