/*
 * Inflates the rounded cover frame layout into itself at construction; its square sizing comes
 * from SquareFrameLayout's measurement.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import com.elnetec.lite.R

class RoundedCoverFrameView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SquareFrameLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.view_rounded_cover_frame, this)
  }
}
