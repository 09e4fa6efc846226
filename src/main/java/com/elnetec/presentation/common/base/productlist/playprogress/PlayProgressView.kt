package com.elnetec.presentation.common.base.productlist.playprogress

import com.elnetec.data.memory.entity.PlayProgress
import g.h.a.d.f_2

interface PlayProgressView : f_2 {

  /**
   * Null means no progress is known for the id, or there is no id.
   */
  fun showProgress(progress: PlayProgress?)
}
