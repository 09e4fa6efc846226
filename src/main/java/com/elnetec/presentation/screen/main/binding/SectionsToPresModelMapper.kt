/*
 * Wraps a section list as a HomePresModel with home left null. An empty list still passes the
 * model's check, since only nullness is tested.
 */
package com.elnetec.presentation.screen.main.binding

import com.elnetec.presentation.screen.main.home.sections.HomeSection
import io.reactivex.functions.Function

internal object SectionsToPresModelMapper : Function<List<HomeSection>, HomePresModel> {
    override fun apply(it: List<HomeSection>): HomePresModel {
        return HomePresModel(items = it)
    }
}
