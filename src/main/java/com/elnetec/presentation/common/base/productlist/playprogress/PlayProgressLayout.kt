/*
 * Shows an audiobook's overall play progress percentage as a custom view driven by
 * PlayProgressPresenter. The app-graph component both injects the view and creates its presenter.
 * Loading runs on attach, and again whenever audiobookId changes while attached; the presenter
 * answers through showProgress.
 */
package com.elnetec.presentation.common.base.productlist.playprogress

import android.content.Context
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.lite.R
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setProgressPercent as setProgress
import kotlinx.android.synthetic.main.view_play_progress.view.*
import timber.log.Timber

class PlayProgressLayout @JvmOverloads constructor(
  context: Context,
  set: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
    BaseCustomView<PlayProgressView, PlayProgressPresenter>(context, set, defStyleAttr),
    PlayProgressView {

  private val component = App.appComponent.playProgressFactory()

  var audiobookId: String? = null
    set(value) {
      field = value

      // When detached, only the id is stored, and onAttachedToWindow loads it later.
      if (isAttached) {
        loadProgress()
      }
    }

  override val layoutRes: Int
    get() = R.layout.view_play_progress

  override fun bindViews() {
    component.inject(this)
  }

  override fun createPresenter(): PlayProgressPresenter {
    return component.presenter()
  }

  override fun onAttachedToWindow() {
    // Skips building the log string when no Timber tree is planted.
    if (Timber.forest().size > 0) {
      Timber.v("onAttachedToWindow [audiobookId: $audiobookId]")
    }
    super.onAttachedToWindow()
    loadProgress()
  }

  fun loadProgress() {
    presenter.loadData(audiobookId)
  }

  override fun showProgress(progress: PlayProgress?) {
    // A missing progress object passes null on to the progress view.
    progressView.setProgress(progress?.overallProgressPercent)
  }
}
