/*
 * Handles an audiobook that has become georestricted. It shows a toast, may clear a stored
 * setting, deletes the book's media and then its store entry, chaining all of these into one
 * ordered Completable.
 */
package com.elnetec.interactor

import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.MediaStore
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import io.reactivex.Completable

class DeleteGeorestrictedAudiobookInteractor(
    private val cachePrefs: SessionSettings,
    private val dialogNavigator: DialogView,
    private val deleteAudiobooksMediaInteractor: DeleteMediaCommand,
    private val mediaStore: MediaStore
) : DeleteRequestSource
{

    override fun execute(param: HandleAudiobookGeorestrictedParam): Completable {
        // The callable runs only on subscription. Each andThen step starts after the previous one
        // completes, so any failure skips the later deletions.
        return  Completable.fromCallable {
           dialogNavigator.showToastMessage(ToastMessage.AUDIOBOOK_GEORESTRICTED)
            if (cachePrefs.refreshToken == param.audiobookId) {
                cachePrefs.accessToken = ""
            }
        } .andThen(deleteAudiobooksMediaInteractor.delete(param.audiobookId, null)).andThen(mediaStore.rxDelete(param.audiobookId))
    }
}
