/*
 * Wraps a screen and an optional promo banner variant in OptimizeScreenForAdapterParam and returns
 * the home sections that execute produces.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Screen
import com.elnetec.presentation.screen.main.home.sections.HomeSection
import io.reactivex.Single

fun MainScreenItemsQuery.optimize(
    screen: Screen,
    promoBannerVariant: PromoBannerVariant?
): Single<List<HomeSection>> =
    execute(OptimizeScreenForAdapterParam(screen, promoBannerVariant))
