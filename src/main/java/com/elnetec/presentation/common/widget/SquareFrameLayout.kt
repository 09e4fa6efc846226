/*
 * Frame layout that measures itself as a square, sized from whichever measure spec sizes are
 * non-zero.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

open class SquareFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    if (width == 0 && height == 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      val minSize = min(measuredWidth, measuredHeight)
      // When both sizes are zero, children measure normally and the smaller result wins, so 120 by
      // 80 becomes 80 by 80.
      setMeasuredDimension(minSize, minSize)
    } else {
      // when one side is unspecified (0), use the other one
      val size = if (width == 0 || height == 0) max(width, height) else min(width, height)
      val squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
      // With 300 by 500, both sides get an exact 300 spec, so children are measured inside the
      // square.
      super.onMeasure(squareSpec, squareSpec)
    }
  }
}
