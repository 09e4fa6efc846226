/*
 * Inflates the cover frame layout into itself at construction; everything else comes from
 * SquareFrameLayout.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elnetec.lite.R

class CoverFrameView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SquareFrameLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.view_cover_frame, this)
  }
}
