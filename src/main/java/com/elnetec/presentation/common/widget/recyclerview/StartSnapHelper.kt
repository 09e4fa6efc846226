/*
 * A start-gravity GravitySnapHelper whose horizontal snap distance is shortened by half of
 * startOffset.
 */
package com.elnetec.presentation.common.widget.recyclerview

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper(private val startOffset: Int) : com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START) {

    // Moves the snap point by half of the start offset
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
        // Integer halving: startOffset 21 subtracts 10, so a computed 100 px snap becomes 90.
        out[0] -= startOffset / 2
        return out
    }
}
