/*
 * Fetches an audiobook's play progress from PlayProgressStore and delivers it to PlayProgressView
 * as queued view actions. A null id queues a clear; otherwise the store's result is wrapped in
 * ApplyProgressAction. Through onceViewAttached, each action runs at once if a view is attached,
 * or waits until one is.
 */
package com.elnetec.presentation.common.base.productlist.playprogress

import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import timber.log.Timber

class PlayProgressPresenter(
  sp: NotificationEvents,
  private val playProgressStore: PlayProgressStore
) : RxPresenter<PlayProgressView>(sp) {

  fun loadData(audiobookId: String?) {
    if (Timber.forest().size > 0) {
      Timber.v("loadData [audiobookId: $audiobookId]")
    }

    if (audiobookId == null) {
      onceViewAttached(ClearProgressAction)
    } else {
      playProgressStore.rxGet(audiobookId)
          .applySingleSchedulers()
          .bindSingle({ onceViewAttached(ApplyProgressAction(it)) }, subId = PLAY_PROGRESS_INIT_SUB_ID)
    }
  }

  private class ApplyProgressAction(
    private val playProgress: Optional<PlayProgress>
  ) : MvpQueuingBasePresenter.ViewAction<PlayProgressView> {
    override fun run(view: PlayProgressView) {
      // An empty Optional becomes null, so no stored progress looks the same as a cleared one.
      view.showProgress(playProgress.orNull())
    }
  }

  private object ClearProgressAction : MvpQueuingBasePresenter.ViewAction<PlayProgressView> {
    override fun run(view: PlayProgressView) {
      view.showProgress(null)
    }
  }

  companion object {

    private const val PLAY_PROGRESS_INIT_SUB_ID = "play_progress_init_sub_id"

  }
}
