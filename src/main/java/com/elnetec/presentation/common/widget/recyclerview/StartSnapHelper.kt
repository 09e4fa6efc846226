package com.elnetec.presentation.common.widget.recyclerview

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper(private val startOffset: Int) : g.g.b.a.b(Gravity.START) {

    // Moves the snap point by half of the start offset
    override fun c(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = super.c(layoutManager, targetView)!!
        // Integer halving, so a startOffset of 40 reduces out[0] by 20, and 5 reduces it by 2.
        out[0] -= startOffset / 2
        return out
    }
}
