/*
 * Builds the flat adapter list for the home screen lazily, on each subscription, by walking the
 * screen's sections in order. Each section is either passed through, dropped, or expanded into a
 * header, an optional club toggle and one SingleCategorySection per top-level category. The promo
 * banner variant steers the result: variant A keeps only category-list sections and drops every
 * header, while variant B is passed into the toggle. The club exposure flag, the stored club
 * filter preference and the variant B filter relay decide whether club categories replace the
 * normal ones.
 */
package com.elnetec.interactor

import com.elnetec.clubexposure.ClubExposureFlag
import com.elnetec.source.relay.StateRelay.EnabledFlagRelay
import com.elnetec.data.memory.entity.ScreenSectionCategoryList
import com.elnetec.presentation.screen.main.home.sections.ClubToggleSection
import com.elnetec.presentation.screen.main.home.sections.HomeSection
import com.elnetec.presentation.screen.main.home.sections.SingleCategorySection
import com.elnetec.data.analytics.PlayerSettings
import io.reactivex.Single

/**
 * A basic query that maps out the sections of a screen into
 * a list of [HomeSection]
 */
class HomeSectionsProvider(
    private val appPrefs: PlayerSettings,
    private val isClubVariantBFilterOn: EnabledFlagRelay,
    private val isClubExposureExperimentEnabledProvider: ClubExposureFlag
) : MainScreenItemsQuery {
    override fun execute(param: OptimizeScreenForAdapterParam): Single<List<HomeSection>> =
        Single.fromCallable {
            val sections = param.screen.sections
            val adapterSections = mutableListOf<HomeSection>()
            val isClubAbTestVariantA = param.abTestClubVariant == PromoBannerVariant.A_HEADER
            val isClubAbTestVariantB = param.abTestClubVariant == PromoBannerVariant.B_BANNER
            // Headers are shown for every variant except A, including when abTestClubVariant is
            // neither A nor B.
            val isDefaultContent = !isClubAbTestVariantA
            for (section in sections) {
                // Under variant A, any section that is not a category list is skipped entirely,
                // header included.
                if (isClubAbTestVariantA && section !is ScreenSectionCategoryList) {
                    continue
                }
                val header = section.header
                if (header != null && isDefaultContent) {
                    adapterSections += header
                }
                // A section that is neither a category list nor a HomeSection adds nothing beyond
                // its header.
                when (section) {
                    is ScreenSectionCategoryList -> {
                        val isClubExposureExperimentOn =
                            isClubExposureExperimentEnabledProvider.isEnabled() && section.clubCategories.isNotEmpty()
                        // The toggle needs three things: the experiment flag on, at least one club
                        // category, and a variant other than A.
                        val showClubToggle = isClubExposureExperimentOn && !isClubAbTestVariantA
                        // The relay value only counts under variant B; under A or the default
                        // content, it is ignored.
                        val isVariantBFilterOn = isClubAbTestVariantB && isClubVariantBFilterOn.value()
                        // E.g. variant B with the filter on and isClubFilterEnabled false still shows club
                        // categories.
                        val showClubCategories = isClubExposureExperimentOn
                                && (appPrefs.isClubFilterEnabled || isClubAbTestVariantA || isVariantBFilterOn)

                        if (showClubToggle) {
                            adapterSections += ClubToggleSection(isClubAbTestVariantB)
                        }
                        // E.g. variant A with the flag on and non-empty club categories: no toggle
                        // is added, yet clubCategories are listed, because variant A alone
                        // satisfies showClubCategories.
                        val targetCategories = if (showClubCategories) section.clubCategories else section.categories
                        // Categories with a linkParentCategory are left out, so only top-level
                        // ones get a section; each section is told whether it shows club content
                        // and which variant applies.
                        adapterSections += targetCategories
                            .filter { it.linkParentCategory == null }
                            .map { category -> SingleCategorySection(category, showClubCategories, param.abTestClubVariant) }
                    }
                    is HomeSection -> adapterSections += section
                }
            }
            adapterSections
        }
}
