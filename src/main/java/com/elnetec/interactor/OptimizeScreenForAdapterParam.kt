/*
 * Bundles a Screen with a PromoBannerVariant that may be null.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Screen

data class OptimizeScreenForAdapterParam(
    val screen: Screen,
    val abTestClubVariant: PromoBannerVariant?
)
