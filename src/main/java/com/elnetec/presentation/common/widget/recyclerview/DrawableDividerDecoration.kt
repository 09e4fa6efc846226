/*
 * Draws a drawable divider before list items, above them in vertical lists and to their left in
 * horizontal ones. Orientation is read from the LinearLayoutManager once and cached, and
 * resolveOrientation throws for any other manager. getItemOffsets reserves the divider's intrinsic
 * size in front of each item with a valid position. onDrawOver then paints the drawable into that
 * gap over the children, skipping items up to headerCount. Start and end padding, set through the
 * two setters, inset vertical dividers only.
 */
package com.elnetec.presentation.common.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.drawable
import timber.log.Timber

class DrawableDividerDecoration(
    private val context: Context,
    @DrawableRes
    private val drawableResId: Int,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = context.drawable(drawableResId)!!
    private var startPadding = 0
    private var endPadding = 0
    /**
     * -1 means not yet resolved; otherwise it holds the LinearLayoutManager orientation.
     */
    private var orientation = -1

    private fun resolveOrientation(view: RecyclerView): Int {
        if (orientation == -1) {
            if (view.layoutManager !is LinearLayoutManager) {
                throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
            }
            orientation = (view.layoutManager as LinearLayoutManager).orientation
        }
        return orientation
    }

    /**
     * Stores the value dimenPx returns for the resource; onDrawOver reads it on every pass, so it
     * applies from the next draw.
     */
    fun setStartPadding(@DimenRes paddingResId: Int) {
        startPadding = context.dimenPx(paddingResId)
    }

    fun setEndPadding(@DimenRes paddingResId: Int) {
        endPadding = context.dimenPx(paddingResId)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val isInvalid = childAdapterPosition == RecyclerView.NO_POSITION
        val isStartOffsetPosition = childAdapterPosition < headerCount

        // Builds and logs the message only when a Timber tree is planted.
        if (Timber.forest().isNotEmpty()) {
            Timber.v("[childAdapterPosition $childAdapterPosition] [isStartOffsetPosition $isStartOffsetPosition]")
        }

        if (isInvalid) return

        if (orientation == -1) resolveOrientation(parent)

        if (orientation == OrientationHelper.VERTICAL) {
            // Only one side of each item gets space, sized by the drawable's intrinsic size along
            // the list axis.
            outRect.top = divider.intrinsicHeight
        } else {
            outRect.left = divider.intrinsicWidth
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var orientation = orientation
        if (orientation == -1) orientation = resolveOrientation(parent)

        val childCount = parent.childCount

        val dividerSize: Int
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        if (orientation == OrientationHelper.VERTICAL) {
            dividerSize = divider.intrinsicHeight
            // Vertical dividers span the list width inside its padding, further inset by
            // startPadding and endPadding; top and bottom are set per child below.
            left = parent.paddingLeft + startPadding
            right = parent.width - endPadding - parent.paddingRight
        } else {
            dividerSize = divider.intrinsicWidth
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Skips NO_POSITION (-1) and positions 0 through headerCount, so with headerCount 0
            // the first item has no divider and with headerCount 2 dividers start at position 3.
            if (position <= headerCount) {
                continue
            }

            if (orientation == OrientationHelper.VERTICAL) {
                // Places the divider in the gap just above the child's top margin: top 200,
                // topMargin 8 and size 2 give bounds 190 to 192.
                top = child.top - params.topMargin - dividerSize
                bottom = top + dividerSize
            } else {
                // A horizontal divider ends at the child's left margin edge and is dividerSize
                // wide.
                left = child.left - params.leftMargin - dividerSize
                right = left + dividerSize
            }

            if (Timber.forest().isNotEmpty()) {
                Timber.v("left $left top $top right $right bottom $bottom")
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
