/*
 * Supplies, on each call, a drawing rectangle for PieProgressView sized to the view's current
 * width and height minus its stroke width.
 */
package com.elnetec.presentation.common.widget

import android.graphics.RectF

internal class PieProgressBounds(
    private val progressView: PieProgressView
) : () -> RectF {
    override fun invoke(): RectF {
        return RectF(0F, 0F,
            progressView.width - progressView.strokePaint.strokeWidth,
            progressView.height - progressView.strokePaint.strokeWidth)
    }
}
