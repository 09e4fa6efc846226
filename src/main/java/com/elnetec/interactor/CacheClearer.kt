/*
 * Cleans up after an audiobook is disabled: it clears the book's stored play progress, then
 * deletes its media through the delete command, and shows the disabled toast only after both have
 * completed.
 */
package com.elnetec.interactor

import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import io.reactivex.Completable

class CacheClearer(
	private val cachePrefs: SessionSettings,
	private val dialogNavigator: DialogView,
	private val playProgressStore: PlayProgressStore,
	private val deleteAudiobooksMediaInteractor: DeleteMediaCommand
) : CompletableBatchCommand {

	override fun execute(param: HandleAudiobookDisabledParam): Completable {
		return Completable.fromCallable {
			if (cachePrefs.refreshToken == param.audiobookId) {
				cachePrefs.accessToken = ""
			}
			// This runs inside fromCallable, so a store exception becomes onError, which skips the
			// media delete and the toast.
			playProgressStore.delete(param.audiobookId)
		}
		.andThen(deleteAudiobooksMediaInteractor.delete(param.audiobookId, null))
			.doOnComplete { dialogNavigator.showToastMessage(ToastMessage.AUDIOBOOK_DISABLED) }
	}
}
