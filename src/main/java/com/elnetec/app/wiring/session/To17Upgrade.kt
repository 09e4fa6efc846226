/*
 * Non-blocking version 17 upgrade that removes download records whose storage path differs from
 * the current player storage path, then runs the interactor's provide completable. Matching
 * records are gathered during the scan and deleted by media URI only after it ends.
 */
package com.elnetec.app.wiring.session

import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.memory.entity.DownloadedMedia
import com.elnetec.interactor.PlaybackSourceContract
import io.reactivex.Completable

class To17Upgrade(
    private val appPrefs: PlayerSettings,
    private val downloadedMediaStore: DownloadedMediaDao,
    private val recreateLegacyDownloadQueueInteractor: PlaybackSourceContract
) : Upgrade(17, false) {

    override fun upgrade(): Completable {
        // andThen subscribes to provide only once the deletion step finishes; if that step throws,
        // provide is never run.
        return Completable.fromCallable {
            val stringsToDelete = arrayListOf<DownloadedMedia>()
            downloadedMediaStore.getAll().forEach { entry ->
                if (entry.storagePath != appPrefs.getStoragePath()) {
                    stringsToDelete.add(entry)
                }
            }
            stringsToDelete.forEach { dingo ->
                downloadedMediaStore.delete(dingo.mediaUri)
            }
        }.andThen(recreateLegacyDownloadQueueInteractor.provide())
    }
}
