/*
 * Receives the play progress to draw, or null when there is none.
 */
package com.elnetec.presentation.common.base.productlist.playprogress

import com.elnetec.data.memory.entity.PlayProgress
import com.hannesdorfmann.mosby3.mvp.MvpView

interface PlayProgressView : MvpView {

  fun showProgress(progress: PlayProgress?)
}
