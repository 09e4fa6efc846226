package com.elnetec.presentation.common.base.productlist.playprogress

import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import g.h.a.d.e_2

class PlayProgressPresenter(
  sp: NotificationEvents,
  private val playProgressStore: PlayProgressStore
) : RxPresenter<PlayProgressView>(sp) {

  fun loadData(audiobookId: String?) {
    if (q.a.a.d().size > 0) {
      q.a.a.g("loadData [audiobookId: $audiobookId]")
    }

    // A null id has nothing to look up, so the view is cleared instead of querying the store.
    if (audiobookId == null) {
      f(ClearProgressAction)
    } else {
      // The store answers with an Optional, and every load here shares PLAY_PROGRESS_INIT_SUB_ID.
      playProgressStore.rxGet(audiobookId)
          .applySingleSchedulers()
          .bindSingle({ f(ApplyProgressAction(it)) }, subId = PLAY_PROGRESS_INIT_SUB_ID)
    }
  }

  /**
   * An empty Optional reaches the view as null, the same as a cleared progress.
   */
  private class ApplyProgressAction(
    private val playProgress: Optional<PlayProgress>
  ) : e_2.a<PlayProgressView> {
    override fun a(view: PlayProgressView) {
      view.showProgress(playProgress.orNull())
    }
  }

  private object ClearProgressAction : e_2.a<PlayProgressView> {
    override fun a(view: PlayProgressView) {
      view.showProgress(null)
    }
  }

  companion object {

    private const val PLAY_PROGRESS_INIT_SUB_ID = "play_progress_init_sub_id"

  }
}
