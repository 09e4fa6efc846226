/*
 * Injects a PlayProgressLayout and hands out the presenter it uses.
 */
package com.elnetec.presentation.common.base.productlist.playprogress

interface PlayProgressComponent {
  fun inject(view: PlayProgressLayout)

  fun presenter(): PlayProgressPresenter
}
