/*
 * Loads the downloaded elements through the LCE flow and deletes either one element or all media
 * behind a loading dialog. Both deletes treat success and failure alike: they hide the dialog and
 * reload the list with isManualRefresh set to false.
 */
package com.elnetec.clearDownloaded

import com.elnetec.interactor.ClearDownloadedCommand
import com.elnetec.interactor.DeleteAudiobooksMediaParam
import com.elnetec.interactor.DeleteMediaCommand
import com.elnetec.interactor.PlaybackLoader
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.LcePresenter

class ClearDownloadedPresenter(
    sp: NotificationEvents,
    private val getClearDownloadedElementsInteractor: ClearDownloadedCommand,
    private val deleteAudiobooksMediaInteractor: DeleteMediaCommand,
    private val deleteAllMediaInteractor: PlaybackLoader,
    private val dialogNavigator: DialogView
) : LcePresenter<ClearDownloadedView, ClearDownloadedPresModel>(sp) {

    /**
     * Wraps the command's list in a presentation model and passes isManualRefresh to bindLce
     * unchanged.
     */
    fun loadElements(isManualRefresh: Boolean) {
        bindLce(
            applySingleSchedulers(
                getClearDownloadedElementsInteractor.provide()
                    .map { elements -> ClearDownloadedPresModel(elements) }
            ), isManualRefresh
        )
    }

    /**
     * Deleting everything reloads the list without a refresh indicator once it completes or fails.
     */
    fun confirmDeleteAll() {
        // The dialog is shown before the work starts and is hidden only in hideLoadingAndReload.
        dialogNavigator.showLoadingDialog()
        bindCompletable(
            applyCompletableSchedulers(deleteAllMediaInteractor.provide()),
            { hideLoadingAndReload() },
            { hideLoadingAndReload() }
        )
    }

    fun confirmDeleteElement(clearDownloadedElement: ClearDownloadedElement) {
        dialogNavigator.showLoadingDialog()
        // Deletes by audiobookId alone. Errors are not reported; the list is simply reloaded to
        // show what remains.
        bindCompletable(
            applyCompletableSchedulers(
                deleteAudiobooksMediaInteractor.execute(
                    DeleteAudiobooksMediaParam(clearDownloadedElement.audiobookId, null)
                )
            ),
            { hideLoadingAndReload() },
            { hideLoadingAndReload() }
        )
    }

    /**
     * If the view has detached by then, the loading dialog is not hidden here.
     */
    private fun hideLoadingAndReload() {
        onceViewAttached { view ->
            dialogNavigator.hideLoadingDialog()
            // false marks this as a non-manual reload, unlike the swipe refresh in the fragment.
            view.loadData(false)
        }
    }
}
