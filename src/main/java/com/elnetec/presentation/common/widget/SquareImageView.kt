/*
 * Image view that makes itself square when exactly one side is fixed by an EXACTLY spec; in every
 * other case it measures as a normal image view.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class SquareImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY)
      when (heightMode) {
        MeasureSpec.AT_MOST -> {
          val width = MeasureSpec.getSize(widthMeasureSpec)
          val height = MeasureSpec.getSize(heightMeasureSpec)
          // With an exact width of 200 and an AT_MOST height of 150 the result is 200 by 150, so
          // the AT_MOST limit can keep it from being square.
          setMeasuredDimension(width, min(width, height))
        }
        else -> {
          val size = MeasureSpec.getSize(widthMeasureSpec)
          // An UNSPECIFIED height copies the width, so a width of 200 gives 200 by 200.
          setMeasuredDimension(size, size)
        }
      }
    else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY)
      when (widthMode) {
        MeasureSpec.AT_MOST -> {
          val width = MeasureSpec.getSize(widthMeasureSpec)
          val height = MeasureSpec.getSize(heightMeasureSpec)
          // Mirrors the exact-width case with the axes swapped.
          setMeasuredDimension(min(width, height), height)
        }
        else -> {
          val size = MeasureSpec.getSize(heightMeasureSpec)
          setMeasuredDimension(size, size)
        }
      }
    else
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
