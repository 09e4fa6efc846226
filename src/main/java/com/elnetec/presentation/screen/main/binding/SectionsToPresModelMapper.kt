package com.elnetec.presentation.screen.main.binding

import com.elnetec.presentation.screen.main.home.sections.HomeSection2
import io.reactivex.functions.Function

/**
 * Wraps the section list and leaves home null.
 */
internal object SectionsToPresModelMapper : Function<List<HomeSection2>, HomePresModel> {
    override fun apply(it: List<HomeSection2>): HomePresModel {
        return HomePresModel(items = it)
    }
}
