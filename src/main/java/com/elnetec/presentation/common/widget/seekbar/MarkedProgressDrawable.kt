/*
 * Draws a thin horizontal bar with three layers: a full-width track, then a played segment up to
 * fraction of the width, then the set of marked ranges picked by rangeIndex. Each range is given
 * in fractions of the width. Its colour depends on whether it lies behind, ahead of, or across the
 * played edge.
 */
package com.elnetec.presentation.common.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.elnetec.bundle.color
import com.elnetec.bundle.dp2px
import com.elnetec.lite.R
import kotlin.ranges.ClosedRange

class MarkedProgressDrawable(
  private val context: Context
): Drawable() {

  var rangeIndex = 0
  var fraction = 0.0f
  /**
   * Holds one list of ranges per range index, each range in 0..1 of the width; an index with no
   * entry draws no ranges.
   */
  var markedRanges = emptyArray<List<ClosedRange<Float>>>()

  private val playedPaint = Paint().apply {
    color = context.color(R.color.white)
  }

  private val trackPaint = Paint().apply {
    color = context.color(R.color.white_a20)
  }

  private val bufferedPaint = Paint().apply {
    color = context.color(R.color.themed_attachment_progress_bg)
  }

  private val markedPaint = Paint().apply {
    color = context.color(R.color.themed_attachment_progress_bg_a38)
  }

  /**
   * Half the bar thickness, so the bar is centred vertically within the bounds.
   */
  private val halfHeight = context.dp2px(3.5f) / 2

  override fun draw(canvas: Canvas) {
    val width = bounds.width()
    val centerY = bounds.centerY()
    val top = centerY - halfHeight
    val bottom = centerY + halfHeight
    // Pixel position of the played edge; for example, width 200 and fraction 0.25 give 50.
    val progress = (fraction * width).toInt()

    canvas.drawRect(Rect(bounds.left, top, bounds.right, bottom), trackPaint)
    canvas.drawRect(Rect(bounds.left, top, progress, bottom), playedPaint)

    markedRanges.getOrNull(rangeIndex)?.forEach { range ->
      val left = (range.start * bounds.width()).toInt()
      val right = (range.endInclusive * bounds.width()).toInt()
      // With progress 50, a range of 0.1..0.2 spans 20..40 and lies fully behind the edge. A range
      // of 0.5..0.7 spans 100..140 and lies ahead. A range of 0.2..0.4 spans 40..80 and is split
      // at 50.
      when {
        right <= progress -> {
          canvas.drawRect(Rect(left, top, right, bottom), bufferedPaint)
        }

        left >= progress -> {
          canvas.drawRect(Rect(left, top, right, bottom), markedPaint)
        }

        left <= progress && (right - 1)>= progress -> {
          val playedRect = Rect(left, top, progress, bottom)
          val bufferedRect = Rect(progress, top, right, bottom)
          // The part behind the played edge takes bufferedPaint and the part ahead takes
          // markedPaint, matching the two whole-range cases above.
          canvas.drawRect(playedRect, bufferedPaint)
          canvas.drawRect(bufferedRect, markedPaint)
        }
      }
    }
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSPARENT
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }
}
