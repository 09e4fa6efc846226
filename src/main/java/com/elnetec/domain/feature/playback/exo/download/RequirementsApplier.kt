/*
 * Writes each emitted Requirements value onto one DownloadManager, replacing its previous
 * requirements.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import io.reactivex.functions.Consumer

class RequirementsApplier(private val manager: DownloadManager) : Consumer<Requirements> {
    override fun accept(downloadRequirements: Requirements) {
        manager.requirements = downloadRequirements
    }

}
