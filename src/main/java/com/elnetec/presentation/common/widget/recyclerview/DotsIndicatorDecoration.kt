/*
 * Draws a row of page dots over a banner carousel and animates the hand-over from the current dot
 * to the next while scrolling. The first visible adapter position modulo countElements picks the
 * current dot. That item's scrolled fraction, passed through an accelerate-decelerate curve,
 * drives colour and size, and one shared Paint is recoloured for each dot.
 */
package com.elnetec.presentation.common.widget.recyclerview

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.bundle.color
import com.elnetec.bundle.dp2px
import com.elnetec.lite.R
import com.elnetec.presentation.screen.main.home.screen.bannercarousel.BannerCarouselAdapter as ScreenSectionBannerCarouselAdapter

class DotsIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val activeColor: Int = context.color(R.color.white)
    private val inactiveColor: Int = context.color(R.color.white_a40)
    private val selectedGrowth: Float = context.dp2px(1.5f).toFloat()
    private val dotRadius: Float = context.dp2px(3f).toFloat()
    private val dotSpacing: Float = dotRadius + context.dp2px(8f).toFloat()
    private val paint: Paint by lazy {
        Paint().apply {
            color = inactiveColor
            style = Paint.Style.FILL
        }
    }
    private val evaluator: ArgbEvaluator by lazy { ArgbEvaluator() }
    private val interpolator: AccelerateDecelerateInterpolator by lazy { AccelerateDecelerateInterpolator() }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount <= 0) return

        // Requires the banner carousel adapter; the cast throws for any other adapter.
        val dotsCount = (adapter as ScreenSectionBannerCarouselAdapter).countElements()
        val layoutManager = parent.layoutManager as? ScrollingLinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        val dotOffset = firstVisiblePosition % dotsCount

        val child = layoutManager.findViewByPosition(firstVisiblePosition) ?: return
        // x of the first dot centre so the row is centred: with 5 dots the outer centres are 4 *
        // dotSpacing apart, so the first sits at (width - 4 * dotSpacing) / 2.
        val horizontalCenter = (parent.width - dotSpacing * (dotsCount - 1)) / 2
        val verticalCenter = parent.height - dotSpacing

        // Share of the first visible item scrolled past the left edge, 0 when aligned and 1 when
        // gone; at 0.5 the interpolator also gives 0.5, so both animated dots are halfway in
        // colour and size.
        val elapsedProportion = (child.left * -1) / child.width.toFloat()
        val fadeOutInterpolation = interpolator.getInterpolation(elapsedProportion)
        val fadeInInterpolation = 1 - fadeOutInterpolation

        for (i in 0 until dotsCount) {
            val dotRadius = when(i) {
                dotOffset    -> {
                    paint.color = evaluator.evaluate(fadeInInterpolation, inactiveColor, activeColor) as Int
                    this.dotRadius + selectedGrowth * fadeInInterpolation
                }
                (dotOffset + 1) % dotsCount -> {
                    paint.color = evaluator.evaluate(fadeOutInterpolation, inactiveColor, activeColor) as Int
                    this.dotRadius + selectedGrowth * fadeOutInterpolation
                }
                else -> {
                    paint.color = inactiveColor
                    this.dotRadius
                }
            }

            canvas.drawCircle(i * dotSpacing + horizontalCenter,
                verticalCenter, dotRadius, paint)
        }
    }
}
