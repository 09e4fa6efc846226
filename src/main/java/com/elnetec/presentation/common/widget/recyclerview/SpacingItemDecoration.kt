/*
 * Adds equal spacing on all four sides of each item whose adapter position is at least
 * minPosition; earlier items keep the superclass offsets.
 */
package com.elnetec.presentation.common.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
  private val spacing: Int,
  private val minPosition: Int
) :
    RecyclerView.ItemDecoration() {

  /**
   * Resolves a dimension resource to whole pixels.
   */
  @JvmOverloads
  constructor(
    context: Context,
    @DimenRes spacingRes: Int,
    minPosition: Int = 0
  ) : this(context.resources.getDimensionPixelSize(spacingRes), minPosition)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    // Items without an adapter position report -1, which is below any non-negative minPosition, so
    // they get no spacing.
    val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
    if (position >= minPosition) outRect.set(spacing, spacing, spacing, spacing)
  }
}
