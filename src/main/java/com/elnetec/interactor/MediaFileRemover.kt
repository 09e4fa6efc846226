/*
 * Removes a downloaded media item in one callable that runs on subscription. It first announces a
 * Removing state on the download relay, then deletes any legacy track file. Last, it deletes the
 * stored record and asks the download controller to drop the download.
 */
package com.elnetec.interactor

import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.download.connectivity.MediaDownloadInfoEvent
import com.elnetec.download.info.DownloadState
import com.elnetec.download.info.MediaDownloadInfo
import com.elnetec.data.memory.entity.DownloadedMedia
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.storage.StorageManager
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import io.reactivex.Completable
import java.io.File

class MediaFileRemover(
    private val exoDownloadServiceController: ExoDownloadController,
    private val storagesManager: StorageManager,
    private val downloadedMediaStore: DownloadedMediaDao,
    private val mediaDownloadInfoChanged: DownloadStateRelay
) : MediaRemover {
    override fun execute(param: DeleteMediaParam): Completable =
        Completable.fromCallable {
            // Removing is sent with progress values 0 and 0F, so observers see it before any
            // deletion starts.
            mediaDownloadInfoChanged.setValue(
                MediaDownloadInfoEvent(param.mediaUri, MediaDownloadInfo(
                    param.mediaUri, DownloadState.Removing, 0, 0F
                ))
            )
            val downloadedMedia = downloadedMediaStore.get(param.mediaUri)
            // The == true check treats a missing record as non-legacy, so no file work is done.
            if (downloadedMedia?.isLegacyTrackFile == true) {
                removeLegacyFile(downloadedMedia)
            }
            downloadedMediaStore.delete(param.mediaUri)
            exoDownloadServiceController.removeDownload(param.mediaUri)
        }

    private fun removeLegacyFile(media: DownloadedMedia) {
        // An existing file is first renamed to a sibling with a .deleted suffix, for example
        // track.mp3 to track.mp3.deleted, and that renamed path is what gets deleted. A file that
        // does not exist yields null.
        val deletedFilePath = with(File(media.legacyTrackFilePath!!)) {
            if (exists()) {
                val tmpFile = File("$absolutePath.deleted")
                renameTo(tmpFile)
                tmpFile.absolutePath
            } else {
                null
            }
        }
        // The item's info on the relay is cleared with null before the file is deleted.
        mediaDownloadInfoChanged.setValue(MediaDownloadInfoEvent(media.mediaUri, null))
        deletedFilePath?.let {
            storagesManager.deleteFile(it)
        }
    }

}
