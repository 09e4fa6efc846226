package com.elnetec.ui.dialog

import android.os.Parcelable
import com.elnetec.app.review.ReviewsFragment
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.i.a.toolbar.ActionType as FragmentType
import com.elnetec.i.a.toolbar.ToolbarType
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.presentation.screen.main.MenuSection

/**
 * Opens screens (fragments) in the screen host in front: a bottom-bar section, or a screen pushed
 * on top of the current section.
 */
interface FragmentNavigator {

    /**
     * Opens the screen of the fragment type with its args, with the type's toolbar.
     */
    fun navigateTo(fragmentType: FragmentType, fragmentArgs: Parcelable)

    /**
     * Opens the screen these args belong to (login, register, screen catalog, search, …).
     */
    fun navigateTo(args: Parcelable)

    fun goToMenuSection(menuSection: MenuSection)

    /**
     * The product cards of the given ids, starting at productId.
     */
    fun openProduct(productIds: List<String>, productId: String, tab: String?)

    fun openCategory(
        categoryId: String,
        categoryName: String,
        parentCategoryName: String?,
        forceAllLangs: Boolean,
        abTestClubVariant: PromoBannerVariant?
    )

    fun openSubcategories(category: Category)

    /**
     * The preferred content languages; settings open it with a static toolbar.
     */
    fun openLanguageSettings(toolbarType: ToolbarType = ToolbarType.FLOATING)

    /**
     * Switching between the user's catalogs (accounts).
     */
    fun openCatalogSelection()

    /**
     * Marketing consent, terms of service and privacy policy.
     */
    fun openAgreements()

    fun goToSearch(query: String? = null)

    fun goToPackProducts(packId: String, packType: PackType, name: String)

    fun goToProductList(linkProductList: String, title: String)

    fun goToReviews(args: ReviewsFragment.Args)

    fun goToRate(productId: String)

    fun goToEmbeddedWebBrowser(url: String)

    fun goToFavourites()

    fun goToShelf()

    /**
     * The screens that offer sign-in to unregistered users in place of the shelf and the
     * favourites.
     */
    fun goToShelfSignIn()

    fun goToFavouritesSignIn()

    /**
     * The list of an audiobook's attachments.
     */
    fun openAttachments(audiobookId: String)

    fun openMyDownloads()

    fun openSubscription()

    fun goToPreAuthP4()

    fun goToOAuthWebBrowser(deeplinkToHandle: String?)
}
