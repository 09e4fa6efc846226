/*
 * Loads categories and turns them into a CategoriesPresModel for the fragment. loadCategories
 * narrows the full category catalogue to the subcategories of the requested id, along with that
 * category itself. When the user has no preferred languages and the flavor allows it, it also zips
 * in the content languages. Once data is shown, a subscription on the preferred-languages relay
 * calls refreshData. Opening a category or search goes through the fragment navigator, with a
 * tracking call first.
 */
package com.elnetec.presentation.screen.main.categories

import com.elnetec.AppFlavor
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.RelayBase.RefreshRelay
import com.elnetec.interactor.CategoriesInteractor
import com.elnetec.interactor.ContentLangsInteractor
import com.elnetec.interactor.GetCategoriesParam
import com.elnetec.interactor.GetContentLangsParam
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.memory.entity.Categories
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.data.memory.entity.User
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import io.reactivex.Single
import io.reactivex.functions.Function

class CategoriesPresenter(
    sp: NotificationEvents,
    dem: DownloadAllowance,
    private val appFlavor: AppFlavor,
    private val userManager: UserSession,
    private val appTracker: AppTracker,
    private val fragmentNavigator: FragmentNavigator,
    private val getContentLangsInteractor: ContentLangsInteractor,
    private val getCategoriesInteractor: CategoriesInteractor,
    private val prefferedLangsChanged: RefreshRelay
) : ConnectivityAwarePresenter<MvpLceView<CategoriesPresModel>, CategoriesPresModel>(sp, dem) {

    /**
     * The parent is non-null only on a subcategory screen, so taps on the top level are not
     * tracked as subcategory views.
     */
    fun openCategory(category: Category, categoryNameLabel: String, parentCategory: Category?) {
        if (parentCategory != null) {
            appTracker.viewSubcategories(category)
        }

        fragmentNavigator.openCategory(category.id, categoryNameLabel, parentCategory?.name, false, null)
    }

    fun loadCategories(forceRefresh: Boolean, categoryId: String?) {
        // This throws if the session holds no user, so it must only run when a user is present.
        val user: User = userManager.getUser()!!
        // For example, a user with no preferred languages on a flavor with language headers
        // enabled gets the header, while a user with one preferred language does not.
        val showLangsHeader = user.preferredLangIsos.isEmpty() && appFlavor.isLangsHeadersEnabled

        val requestCategoryObservable = requestCategories(
            categoryId,
            forceRefresh
        )

        val observable = if (showLangsHeader) {
            // zip emits once both Singles succeed and fails if either fails, so an error loading
            // languages also hides the categories.
            Single.zip(
                requestCategoryObservable,
                requestContentLangs(forceRefresh),
                CategoriesCombiner
            )
        } else {
            // Without the header, contentLangs stays null in the model.
            requestCategoryObservable.map(ParentCategoryMapper)
        }

        observable
            .applySingleSchedulers()
            .bindLceSub(
                forceRefresh
            )
    }

    override fun onDataShown(forceRefresh: Boolean, data: CategoriesPresModel) {
        // Each time data is shown, the relay subscription is bound under a fixed subId, so a
        // change of preferred languages reloads this screen through refreshData.
        prefferedLangsChanged.flow().bindFlowable(
            onNext = { refreshData() },
            subId = "refresh_when_preferred_languages_changed_sub_id"
        )
    }

    /**
     * The fragment's search menu item calls this, and it records a search click before opening the
     * search screen.
     */
    fun navigateBack() {
        appTracker.clickSearch()
        fragmentNavigator.goToSearch()
    }

    private fun requestContentLangs(forceRefresh: Boolean): Single<ContentLangs> {
        return getContentLangsInteractor.execute(GetContentLangsParam(forceRefresh))
    }

    private fun requestCategories(categoryId: String?, forceRefresh: Boolean): Single<Pair<List<Category>, Category?>> {
        // The whole catalogue is fetched, and SubcategoriesMapper narrows it to the requested
        // level.
        return getCategoriesInteractor.execute(GetCategoriesParam(forceRefresh))
            .map(SubcategoriesMapper(categoryId))
    }

    private object CategoriesCombiner : io.reactivex.functions.BiFunction<Pair<List<Category>, Category?>, ContentLangs, CategoriesPresModel> {
        override fun apply(subcategoriesAndParentCategory: Pair<List<Category>, Category?>, contentLangs: ContentLangs): CategoriesPresModel {
            return CategoriesPresModel(subcategoriesAndParentCategory.first, subcategoriesAndParentCategory.second, contentLangs)
        }
    }

    private class SubcategoriesMapper(private val categoryId: String?) :
        Function<Categories, Pair<List<Category>, Category?>> {
        override fun apply(t: Categories): Pair<List<Category>, Category?> {
            // Without a category id the main categories are shown
            val subcategories = if (categoryId != null) t.getSubcategories(categoryId) else t.mainCategories
            // The second element is the category for the id, or null on the top-level screen, and
            // it becomes the model's parentCategory.
            return subcategories to categoryId?.let(t::getSingleCategory)
        }
    }

    private object ParentCategoryMapper :
        Function<Pair<List<Category>, Category?>, CategoriesPresModel> {
        override fun apply(subcategoriesAndParentCategory: Pair<List<Category>, Category?>): CategoriesPresModel {
            return CategoriesPresModel(
                subcategoriesAndParentCategory.first,
                subcategoriesAndParentCategory.second
            )
        }
    }
}
