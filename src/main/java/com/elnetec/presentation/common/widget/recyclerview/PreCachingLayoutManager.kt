/*
 * A LinearLayoutManager that lays out extra space beyond the viewport, returning extraSpace when
 * positive and 600 px otherwise.
 */
package com.elnetec.presentation.common.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val defaultExtraSpace = 600
    private var extraSpace = -1

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraSpace > 0) extraSpace else defaultExtraSpace
    }
}
