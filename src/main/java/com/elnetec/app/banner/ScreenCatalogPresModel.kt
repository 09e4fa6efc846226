/*
 * Holds the catalog's display sections and the promo variant they were built for.
 */
package com.elnetec.app.banner

import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.presentation.screen.main.home.sections.HomeSection

data class ScreenCatalogPresModel(val abTestClubVariant: PromoBannerVariant?, var items: List<HomeSection>)
