/*
 * Moves the media cache to a new storage path and reports the outcome as a FileResult. An
 * unchanged path succeeds at once without touching any files. Otherwise, on subscription, it
 * checks free space, then stops playback and pauses downloads before migrating the cache. It
 * stores the new path only after the migration returns. Any exception in that work is logged and
 * mapped to ERROR_UNKNOWN_IO_EXCEPTION instead of failing the Single.
 */
package com.elnetec.interactor

import com.elnetec.diagnostics.LogHolder
import com.elnetec.bundle.asSingle
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage.CacheStorage
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import io.reactivex.Single
import timber.log.Timber

class StorageChangeHandler(
    private val appPrefs: PlayerSettings,
    private val exoDownloadServiceController: ExoDownloadController,
    private val playerController: MediaControls,
    private val filesManager: CacheStorage
) : OfferSource {

    override fun execute(param: ChangeStorageParam): Single<FileResult> {
        val currentStoragePath: String? = appPrefs.getStoragePath()

        return if (param.storagePath == currentStoragePath) {
            Single.just(FileResult.SUCCESS)
        } else {
            Single.fromCallable {
                when {
                    filesManager.hasEnoughSpace(param.storagePath) -> {
                        playerController.stop()
                        exoDownloadServiceController.pauseAll()
                        // If the migration throws, the stored path stays unchanged, while playback
                        // stays stopped and downloads stay paused.
                        filesManager.migrateCache(param.storagePath)

                        // secondary log output is written only when it has receivers registered
                        if (Timber.forest().size > 0) {
                            Timber.v("Changing storage finished success")
                        }

                        appPrefs.setStoragePath(param.storagePath)
                        FileResult.SUCCESS
                    }
                    else -> {
                        // Nothing is stopped or moved when there is not enough space.
                        FileResult.ERROR_INSUFFICIENT_MEMORY
                    }
                }
            }.onErrorResumeNext { error: Throwable ->
                LogHolder.logError(error, "Unknown error occured while changing storage")

                if (Timber.forest().size > 0) {
                    Timber.e(error, "Unknown error occured while changing storage")
                }

                FileResult.ERROR_UNKNOWN_IO_EXCEPTION.asSingle()
            }
        }
    }
}
