/*
 * List and grid view modes, each paired with its icon drawable; inverted returns the other mode,
 * for toggling.
 */
package com.elnetec.i.a.toolbar

import androidx.annotation.DrawableRes
import com.elnetec.lite.R

enum class ViewMode(@DrawableRes val icon: Int) {
    LIST(R.drawable.vic_view_list),
    GRID(R.drawable.vic_view_grid);

    fun inverted(): ViewMode {
        return if (this == LIST) GRID else LIST
    }
}
