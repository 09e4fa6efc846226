/*
 * Drives the download controls of one audiobook: user actions fetch data and queue the download,
 * refresh the queue, or open a removal dialog, while loadData streams download progress to the
 * view. Progress flows from media infos to their progress flow, then to DownloadProgressAction,
 * then to dispatch. Two subscription ids key this flow, so the inner updates stream is bound from
 * inside the outer media-info stream. When loadData finds no id or no media infos, it sends null
 * progress to the view.
 */
package com.elnetec.presentation.download

import com.elnetec.source.notification.NotificationEvents as Schedulers
import com.elnetec.source.notification.type.PlaybackControlSource
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.session.AudiobookMediaInfoProvider
import com.elnetec.interactor.AudiobookListQuery
import com.elnetec.interactor.DownloadQueueUseCase
import com.elnetec.interactor.LicenseRefreshInteractor
import com.elnetec.interactor.RatingsFetcher
import com.elnetec.interactor.get as getAudiobook
import com.elnetec.interactor.get as getRatings
import com.elnetec.interactor.queue
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.bundle.formatFileSize
import com.elnetec.bundle.execute as subscribeContinue
import com.github.ajalt.timberkt.d
import com.elnetec.util.orNull
import io.reactivex.Single

abstract class AudiobookDownloadPresenter<V: DownloadView>(
        private val schedulersProvider: Schedulers,
        private val mediaInfosProvider: AudiobookMediaInfoProvider,
        private val dialogNavigator: DialogView,
        private val getAudiobookInteractor: AudiobookListQuery,
        private val getRatingsInteractor: RatingsFetcher,
        private val triggerDownloadQueueInteractor: LicenseRefreshInteractor,
        private val queueDownloadAudiobooksMediaInteractor: DownloadQueueUseCase
    ): RxPresenter<V>(schedulersProvider) {

    open fun onDownloadClicked(audiobookId: String) {
        d { "downloadClicked [audiobookId $audiobookId]" }
        // Both fetches are merged and their values dropped with ignoreElements, so queueing is
        // subscribed only after both complete. An error from either ends the chain before queue
        // runs. The queue(...) call itself is evaluated while the chain is built; only its
        // subscription waits.
        Single.merge(
            getAudiobookInteractor.getAudiobook(
                audiobookId = audiobookId,
                forceRefresh = false
            ),
            getRatingsInteractor.getRatings(forceRefresh = false)
        )
            .ignoreElements()
            .andThen(
                queueDownloadAudiobooksMediaInteractor.queue(
                    audiobookId = audiobookId,
                    source = PlaybackControlSource.ACTIONS_MENU
                )
            )
            .execute()
    }

    /**
     * Open hook that only logs here, like onRemoveInProgressClicked.
     */
    open fun onDownloadInProgressClicked(audiobookId: String) {
        d { "downloadInProgressClicked" }
    }

    open fun onDownloadReqsNotMetClicked(audiobookId: String) {
        d { "downloadReqsNotMetClicked" }
        // provide() is subscribed through subscribeContinue with the schedulers provider, not
        // through the execute() used in onDownloadClicked.
        triggerDownloadQueueInteractor.provide()
            .subscribeContinue(schedulersProvider)
    }

    fun loadData(audiobookId: String?) {
        d { "loadData [audiobookId: $audiobookId]" }
        when {
            audiobookId == null -> {
                // Calls prepareSubscription for both ids that the other branch binds to, then
                // shows null progress.
                prepareSubscription(DOWNLOAD_PROGRESS_INIT_SUB_ID)
                prepareSubscription(DOWNLOAD_PROGRESS_UPDATES_SUB_ID)
                dispatchDownloadProgress(null)
            }
            else -> mediaInfosProvider.get(audiobookId)
                .applySchedulers()
                .bindObservable({ optMediaInfos ->
                    val mediaInfos = optMediaInfos.orNull()
                    // Each emission of the optional media infos is handled anew. Present infos
                    // bind their progress flow under the updates id. Absent infos call
                    // prepareSubscription on that id and show null.
                    if (mediaInfos != null) {
                        d { "loadData [audiobookId: $audiobookId] MediaInfos inited" }
                        val downloadProgressFlow = mediaInfos.progressFlow()
                        downloadProgressFlow
                            .applySchedulers()
                            .bindFlowable({ downloadProgressUpdate ->
                                d { "loadData [audiobookId: $audiobookId] DownloadProgress inited/updated [downloadProgressUpdate $downloadProgressUpdate]" }
                                dispatchDownloadProgress(downloadProgressUpdate)
                            }, subId = DOWNLOAD_PROGRESS_UPDATES_SUB_ID)
                    } else {
                        d { "loadData [audiobookId: $audiobookId] MediaInfos is null, disposing DownloadProgress updates" }
                        prepareSubscription(DOWNLOAD_PROGRESS_UPDATES_SUB_ID)
                        dispatchDownloadProgress(null)
                    }
                }, subId = DOWNLOAD_PROGRESS_INIT_SUB_ID)
        }

    }

    /**
     * The dialog's size text is downloadedSizeInB passed through formatFileSize, and the source is
     * always ACTIONS_MENU.
     */
    open fun onRemoveClicked(audiobookId: String, downloadProgress: DownloadProgress) {
        d { "removeClicked [audiobookId $audiobookId] [downloadProgress $downloadProgress]" }
        dialogNavigator.showDisableOffline(
            audiobookId = audiobookId,
            sizeText = downloadProgress
                .downloadedSizeInB
                .formatFileSize(),
            source = PlaybackControlSource.ACTIONS_MENU
        )
    }

    open fun onRemoveInProgressClicked() {
        d { "removeInProgressClicked" }
    }

    /**
     * Wraps the progress, null included, in DownloadProgressAction and hands it to dispatch; the
     * view receives it through showDownloadProgress.
     */
    private fun dispatchDownloadProgress(
        downloadProgress: DownloadProgress?
    ) {
        DownloadProgressAction<V>(
            downloadProgress = downloadProgress
        ).run(::dispatch)

    }

    /**
     * Ids for the outer media-info subscription and the nested progress-updates subscription;
     * loadData passes the same ids to the bind calls and to prepareSubscription.
     */
    companion object {
        private const val DOWNLOAD_PROGRESS_INIT_SUB_ID = "download_progress_init_sub_id"
        private const val DOWNLOAD_PROGRESS_UPDATES_SUB_ID = "download_progress_updates_sub_id"
    }
}
