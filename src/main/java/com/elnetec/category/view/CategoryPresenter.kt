/*
 * Builds the category screen's data: it looks up the category, loads one product page from that
 * category's link and combines both into CategoryViewData. loadCategories chains the category
 * lookup into a page load. The page link first gets a language filter and then a club filter. The
 * resulting pair is mapped into view data, and the stream is handed to bindLce on the base class's
 * schedulers. Once data is shown, onDataShown subscribes to club filter and preferred-language
 * changes, and each emission calls onRefresh.
 */
package com.elnetec.category.view

import com.elnetec.data.memory.entity.ProductListView
import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.enums.SortType
import com.elnetec.source.notification.NotificationEvents as SchedulerProvider
import com.elnetec.source.notification.type.ProductSource as AppContentType
import com.elnetec.app.util.UrlBuilder as UrlHelper
import com.elnetec.interactor.GetCategoryParam
import com.elnetec.interactor.ProductsPageUseCase as GetProductsPageInteractor
import com.elnetec.interactor.ParamsListUseCase
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.analytics.AppTracker
import com.elnetec.clubexposure.ClubExposureFlag
import com.elnetec.download.connectivity.DownloadAllowance as DownloadEnvironmentManager
import com.elnetec.app.wiring.storage.UserSession as UserManager
import com.elnetec.source.relay.StateRelay.EnabledFlagRelay as ClubVariantBFilterProvider
import com.elnetec.source.relay.RelayBase.RefreshRelay as ProductChangedRefreshRelay
import com.elnetec.data.analytics.PlayerSettings as AppSettings
import com.elnetec.data.analytics.SessionSettings as CachePrefs
import com.elnetec.ui.dialog.DialogView as DialogNavigator
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.data.memory.entity.BaseProductListPresenter

class CategoryPresenter(sp: SchedulerProvider,
                        private val appPrefs: AppSettings,
                        cp: CachePrefs,
                        private val appTracker: AppTracker,
                        dn: DialogNavigator,
                        gapi: GetProductsPageInteractor,
                        private val getCategoryInteractor: ParamsListUseCase,
                        private val urlHelper: UrlHelper,
                        private val userManager: UserManager,
                        private val appFlavor: AppFlavor,
                        private val isClubExposureExperimentEnabledProvider: ClubExposureFlag,
                        private val fragmentNavigator: FragmentNavigator,
                        private val downloadEnvironmentManager: DownloadEnvironmentManager,
                        private val isClubVariantBFilterOn: ClubVariantBFilterProvider,
                        private val prefferedLangsChanged: ProductChangedRefreshRelay)
    : BaseProductListPresenter<ProductListView<CategoryViewData>, CategoryViewData>(sp, appPrefs, cp, appTracker, dn, fragmentNavigator, gapi) {

    /**
     * Products loaded here are attributed to the catalog source.
     */
    override fun getProductSource() = AppContentType.CATALOG

    /**
     * Navigates with a fixed true as the fourth navigator argument; categoryIcon receives whatever
     * the caller passes in that position.
     */
    fun openCategory(categoryId: String, categoryName: String, categoryIcon: String?, abPromoBannerVariant: PromoBannerVariant?) {
        fragmentNavigator.openCategory(categoryId, categoryName, categoryIcon, true, abPromoBannerVariant)
    }

    fun openCategoryInfo(category: Category) {
        fragmentNavigator.openSubcategories(category)
    }

    fun openLanguageSettings() {
        fragmentNavigator.openLanguageSettings()
    }

    /**
     * showUnmuteHeader and showMuteBanner come from the A/B variant. showUnmuteHeader affects both
     * the club filter on the link and the subcategories flag. showMuteBanner is stored as
     * isClubFilterEnabled.
     */
    fun loadCategories(isRefresh: Boolean, categoryId: String, sortType: SortType, forceAllLangs: Boolean,
                       showUnmuteHeader: Boolean, showMuteBanner: Boolean) {
        val getCategoryParam = GetCategoryParam(categoryId)
        // A list-view analytics event carrying the category name is sent for each category result,
        // before its page is loaded.
        val getCategoryFlow = getCategoryInteractor.execute(getCategoryParam)
                .flatMap { getCatResult ->
                    appTracker.viewItemList(getCatResult.category.name)
                    val originalLink = getCatResult.category.linkProductList
                    // With forceAllLangs, addLanguages gets an empty set; otherwise it gets the
                    // current user's preferred ISO codes, which requires getUser to return a user.
                    val langIsos: Set<String> = if (forceAllLangs) setOf() else userManager.getUser()!!.preferredLangIsos.toSet()
                    val linkToLoad = urlHelper.addLanguages(originalLink, langIsos)

                    // The link gets the club filter only when the experiment flag is on. For
                    // example, a disabled preference with showUnmuteHeader true and the experiment
                    // on gives true; the same with the experiment off gives false.
                    val shouldShowClubFilter = appPrefs.isClubFilterEnabled || showUnmuteHeader
                    val linkToLoadWithClub = urlHelper.addClubFilter(linkToLoad, shouldShowClubFilter && isClubExposureExperimentEnabledProvider.isEnabled())
                    // The page is paired with its category result so the following map can build
                    // view data from both.
                    loadPageObs(linkToLoadWithClub, isRefresh, sortType)
                            .map { page -> getCatResult to page }
                }
                .map { (getCatResult, productsCategory) ->
                    val user = userManager.getUser()!!
                    val hasPreferredLangs = !user.preferredLangIsos.isEmpty()
                    // The positional arguments map as follows: hasSubcategories becomes
                    // isLeftButtonVisible. Experiment on and no unmute header gives
                    // isSubcategoriesEnabled. The flavor's language headers with no preferred
                    // languages gives isLanguageSettingsVisible. showMuteBanner becomes
                    // isClubFilterEnabled.
                    CategoryViewData(
                            getCatResult.category,
                            getCatResult.hasSubcategories,
                            !showUnmuteHeader && isClubExposureExperimentEnabledProvider.isEnabled(),
                            appFlavor.isLangsHeadersEnabled && !hasPreferredLangs,
                            showMuteBanner)
                            .also {
                                // The page's products, next-page link and the requested sort type
                                // are stored on the list state, so the fragment's next loadData
                                // reuses that sort type.
                                it.items.addAll(productsCategory.products)
                                it.linkNext = productsCategory.moreLink
                                it.sortType = sortType
                            }
                }

        // isRefresh is passed through so the base class can tell a refresh from a first load.
        bindLce(getCategoryFlow.applySchedulers(), isRefresh)
    }

    /**
     * The club source depends on the data: with isClubFilterEnabled it watches the relay flag,
     * otherwise the stored preference. skip(1) ignores each source's first emission, so only later
     * ones call onRefresh; each subscription uses its own fixed subId.
     */
    override fun onDataShown(isRefresh: Boolean, data: CategoryViewData) {
        super.onDataShown(isRefresh, data)
        // Connectivity is bound only on a non-refresh display, not on every refresh.
        if (!isRefresh) {
            this.bindConnectivity(downloadEnvironmentManager)
        }
        (
            if (data.isClubFilterEnabled) isClubVariantBFilterOn.flow().toObservable()
            else appPrefs.observeClubFilterEnabled()
        )
            .skip(1)
            .bindObservable({ onRefresh() }, subId = "refresh_when_is_club_filter_enabled_changed_sub_id")

        // Every emission from the preferred-languages relay reloads the list, so a new language
        // set is applied to the next link built.
        prefferedLangsChanged.flow()
                .bindFlowable({ onRefresh() }, subId = "refresh_when_preferred_languages_changed_sub_id")
    }
}
