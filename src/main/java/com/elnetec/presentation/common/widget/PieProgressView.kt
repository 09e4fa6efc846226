/*
 * Draws a circular outline and a filled wedge whose sweep follows progress, both in one colour
 * taken from XML attributes. Setting progress invalidates the view so onDraw repaints the wedge.
 * The drawing rectangle comes from a lazily built RectF that onSizeChanged resets in place, inset
 * by the stroke width.
 */
package com.elnetec.presentation.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.lite.R
import com.elnetec.bundle.color
import com.elnetec.bundle.dp2px

class PieProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {
  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  internal val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Computed on first draw and again on each size change, from the stroke width and view size at that moment. The inset
   * keeps the ring inside the view.
   */
  private val bounds = lazy {
    val inset = strokePaint.strokeWidth
    RectF(inset, inset, width - inset, height - inset)
  }
  /**
   * Reading this property forces the lazy value, so the first access builds the rectangle from the
   * width and height at that moment.
   */
  private val rect: RectF get() = bounds.value

  var progress: Float = 0f
    set(value) {
      field = value
      invalidate()
    }

  init {
    initAttributes(context, attrs, -1, -1)
  }

  private fun initAttributes(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
    val arr = context.theme.obtainStyledAttributes(attrs, Styleable.PieProgressView, defStyleAttr, defStyleRes)
    try {
      val color = arr.getInt(0, context.color(R.color.white))
      // The default stroke width is 2 dp converted to pixels.
      val strokeWidth = arr.getDimension(1, context.dp2px(2f).toFloat())
      fillPaint.color = color
      strokePaint.color = color
      strokePaint.style = Paint.Style.STROKE
      strokePaint.strokeWidth = strokeWidth
    } finally {
      arr.recycle()
    }
  }

  override fun onDraw(canvas: Canvas) {
    canvas.drawCircle(rect.centerX(), rect.centerY(), width / 2 - strokePaint.strokeWidth, strokePaint)
    // progress is a percentage; the pie starts at the top
    canvas.drawArc(rect, 270f, (progress * 3.6).toFloat(), true, fillPaint)
    super.onDraw(canvas)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val inset = strokePaint.strokeWidth
    // Updates the same RectF in place rather than replacing the lazy value.
    rect.set(inset, inset, w - inset, h - inset)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
  }
}
