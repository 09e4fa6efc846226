/*
 * Carries data for one of the two home layouts, and construction throws IllegalStateException
 * unless home or items is non-null.
 */
package com.elnetec.presentation.screen.main.binding

import com.elnetec.data.memory.entity.Home
import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class HomePresModel(val home: Home? = null, val items: List<HomeSection>? = null) {
    init {
        check(home != null || items != null)
    }
}
