/*
 * A LinearLayoutManager whose smooth scrolls last about scrollSpeed ms for the estimated distance.
 * smoothScrollToPosition estimates that distance from the first visible child and hands it to
 * SpeedSmoothScroller, which times each step by its share of it.
 */
package com.elnetec.presentation.common.widget.recyclerview

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ScrollingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val scrollSpeed: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val firstVisibleChild = recyclerView.getChildAt(0)
        val itemHeight = firstVisibleChild.height
        // Assumes every item is as tall as the first visible child: 3 items of 100 px away gives
        // 300.
        var distanceInPixels = abs((recyclerView.getChildLayoutPosition(firstVisibleChild) - position) * itemHeight)
        if (distanceInPixels == 0) {
            // The target is the first visible item itself, so the distance is how far that child
            // is shifted from y 0.
            distanceInPixels = abs(firstVisibleChild.y).toInt()
        }
        val speedSmoothScroller = SpeedSmoothScroller(recyclerView.context, distanceInPixels)
        speedSmoothScroller.targetPosition = position
        startSmoothScroll(speedSmoothScroller)
    }

    private inner class SpeedSmoothScroller(context: Context, distance: Int) :
        LinearSmoothScroller(context) {

        private val distance: Float = distance.toFloat()

        override fun calculateTimeForScrolling(dx: Int): Int {
            val proportion = dx.toFloat() / distance
            // With distance 1000 and scrollSpeed 500, a dx of 200 gets 100 ms.
            return (scrollSpeed * proportion).toInt()
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }
    }
}
