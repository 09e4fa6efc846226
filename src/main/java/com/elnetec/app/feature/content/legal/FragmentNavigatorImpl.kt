/*
 * Opens screens. Each method builds a new fragment, puts its args in a Bundle, and queues a call
 * on the MainNavigator that shows the fragment as a hosted screen or, for menu sections, as a
 * bottom-bar tab. Screens chosen by FragmentType go through createFragment and take their toolbar
 * from that type. The rest go through show, which uses the floating toolbar unless told otherwise.
 * fragmentTypeOf maps an args object back to its type, so callers can navigate with the args
 * alone.
 */
package com.elnetec.app.feature.content.legal

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.elnetec.AppFlavor
import com.elnetec.activation.ActivateSubscriptionFragment
import com.elnetec.agreements.AgreementsFragment
import com.elnetec.app.banner.ScreenCatalogFragment
import com.elnetec.app.config.ShelfFragment
import com.elnetec.app.review.ReviewsFragment
import com.elnetec.auth.preauth.PreAuthFragment
import com.elnetec.auth.register.RegisterFragment
import com.elnetec.cards.CardsFragment
import com.elnetec.catalog.picker.SettingsFragment
import com.elnetec.catalog.selection.CatalogSelectionFragment
import com.elnetec.category.view.CategoryFragment
import com.elnetec.changepassword.ChangePasswordFragment
import com.elnetec.clearDownloaded.ClearDownloadedFragment
import com.elnetec.content.languages.ContentLangsFragment
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.downloads.DownloadsFragment
import com.elnetec.editreview.EditReviewFragment
import com.elnetec.i.a.toolbar.ActionType as FragmentType
import com.elnetec.i.a.toolbar.ToolbarType
import com.elnetec.i.b.forgotpass.ForgotPassFragment
import com.elnetec.i.b.shelf.empty.EmptyShelfFragment
import com.elnetec.i.b.productlist.ProductListFragment
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.login.LoginFragment
import com.elnetec.oauth.webview.WebBrowserFragment as OAuthWebBrowserFragment
import com.elnetec.presentation.pack.PackFragment
import com.elnetec.presentation.screen.main.MenuSection
import com.elnetec.presentation.screen.main.binding.HomeFragment
import com.elnetec.presentation.screen.main.categories.CategoriesFragment
import com.elnetec.presentation.screen.main.favourites2.FavouritesFragment
import com.elnetec.presentation.screen.main.favourites.FavouritesFragment as SignInFavouritesFragment
import com.elnetec.presentation.screen.main.inbox.InboxFragment
import com.elnetec.recommendafter.RecommendAfterFragment
import com.elnetec.search.SearchFragment
import com.elnetec.storagechoice.StorageChoiceFragment
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.MainNavigator
import com.elnetec.ui.screen.attachments.AttachmentsFragment
import com.elnetec.webbrowser.WebBrowserFragment
import com.elnetec.yours.YoursFragment
import javax.inject.Inject

/**
 * Builds each screen's fragment with its args under "FRAGMENT_ARGS" (where the fragments read
 * them) and hands it to the host in front through the MainNavigator, so a call made while no host
 * is resumed runs once one is.
 */
class FragmentNavigatorImpl @Inject constructor(
    private val np: MainNavigator,
    private val appFlavor: AppFlavor
) : FragmentNavigator {

    /**
     * The fragment is built and given its args at call time. Only the showing sits inside the
     * dispatched block.
     */
    override fun navigateTo(fragmentType: FragmentType, fragmentArgs: Parcelable) {
        val fragment = createFragment(fragmentType, fragmentArgs)
        np.dispatch { it.showHostedFragment(fragment, fragmentType.toolbarType) }
    }

    override fun navigateTo(args: Parcelable) {
        // fragmentTypeOf throws IllegalArgumentException for args it has no entry for. For
        // example, CategoryFragment.Args has no entry there.
        navigateTo(fragmentTypeOf(args), args)
    }

    /**
     * A section of the flavor's bottom bar opens as that tab (its index is the tab position);
     * any other section opens on top of the current one.
     */
    override fun goToMenuSection(menuSection: MenuSection) {
        // The toolbar comes from the section's fragment type, as it does for navigateTo.
        val fragmentType = menuSection.fragmentType
        val fragment = createFragment(fragmentType, menuSection.fragmentArgs)
        // indexOf compares with equals and gives -1 when the section is not in the flavor's list;
        // -1 takes the hosted branch below. For example, with menuSections [A, B] and section B,
        // the index is 1 and the fragment goes to tab 1. The index is computed before dispatch,
        // from the list as it is at call time.
        val hostSectionIndex = appFlavor.menuSections.indexOf(menuSection)
        np.dispatch {
            if (hostSectionIndex >= 0) {
                it.showSectionFragment(fragment, hostSectionIndex, fragmentType.toolbarType)
            } else {
                it.showHostedFragment(fragment, fragmentType.toolbarType)
            }
        }
    }

    /**
     * The cards carry no tab, so it is not passed on.
     */
    override fun openProduct(productIds: List<String>, productId: String, tab: String?) {
        show(CardsFragment(), CardsFragment.Args(productIds, productId, null))
    }

    override fun openCategory(
        categoryId: String,
        categoryName: String,
        parentCategoryName: String?,
        forceAllLangs: Boolean,
        abTestClubVariant: PromoBannerVariant?
    ) {
        // All five values pass straight into the args. A null parentCategoryName or
        // abTestClubVariant stays null.
        show(
            CategoryFragment(),
            CategoryFragment.Args(categoryId, categoryName, parentCategoryName, forceAllLangs, abTestClubVariant)
        )
    }

    override fun openSubcategories(category: Category) {
        // Note the order: the category's name goes first, then its id.
        show(CategoriesFragment(), CategoriesFragment.Args(category.name, category.id))
    }

    override fun openLanguageSettings(toolbarType: ToolbarType) {
        // This is the only show call here that passes its own toolbar type instead of the floating
        // default.
        show(ContentLangsFragment(), FlagParcelable(), toolbarType)
    }

    override fun openCatalogSelection() {
        // Screens that take no values still receive a FlagParcelable under FRAGMENT_ARGS, so each
        // fragment opened here has its arguments set.
        show(CatalogSelectionFragment(), FlagParcelable())
    }

    override fun openAgreements() {
        show(AgreementsFragment(), FlagParcelable())
    }

    override fun goToSearch(query: String?) {
        // This goes through createFragment, so the search screen gets the SEARCH type's toolbar. A
        // null query is kept in the args.
        navigateTo(FragmentType.SEARCH, SearchFragment.Args(query))
    }

    override fun goToPackProducts(packId: String, packType: PackType, name: String) {
        show(PackFragment(), PackFragment.Args(packId, packType, name))
    }

    override fun goToProductList(linkProductList: String, title: String) {
        show(ProductListFragment(), ProductListFragment.Args(linkProductList, title))
    }

    override fun goToReviews(args: ReviewsFragment.Args) {
        // The caller builds the args, and they are attached unchanged.
        show(ReviewsFragment(), args)
    }

    override fun goToRate(productId: String) {
        show(EditReviewFragment(), EditReviewFragment.Args(productId))
    }

    override fun goToEmbeddedWebBrowser(url: String) {
        // This goes through navigateTo, so the toolbar is WEB_BROWSER's own. Screens opened with
        // show get the floating toolbar instead.
        navigateTo(FragmentType.WEB_BROWSER, WebBrowserFragment.Args(url))
    }

    override fun goToFavourites() {
        show(FavouritesFragment(), FlagParcelable())
    }

    override fun goToShelf() {
        show(ShelfFragment(), FlagParcelable())
    }

    override fun goToShelfSignIn() {
        show(EmptyShelfFragment(), FlagParcelable())
    }

    override fun goToFavouritesSignIn() {
        // Opens the FavouritesFragment from the favourites package, imported here under another
        // name. goToFavourites opens the one from favourites2.
        show(SignInFavouritesFragment(), FlagParcelable())
    }

    override fun openAttachments(audiobookId: String) {
        show(AttachmentsFragment(), AttachmentsFragment.Args(audiobookId))
    }

    override fun openMyDownloads() {
        show(DownloadsFragment(), FlagParcelable())
    }

    override fun openSubscription() {
        // ActivateSubscriptionFragment is built by createFragment and given a FlagParcelable.
        navigateTo(FragmentType.ACTIVATE_SUBSCRIPTION, FlagParcelable())
    }

    override fun goToPreAuthP4() {
        // The args carry null, and the PRE_AUTH_P4 type picks the toolbar.
        navigateTo(FragmentType.PRE_AUTH_P4, PreAuthFragment.Args(null))
    }

    override fun goToOAuthWebBrowser(deeplinkToHandle: String?) {
        // A null deeplinkToHandle is put into the args as is.
        navigateTo(FragmentType.OAUTH_WEB_BROWSER, OAuthWebBrowserFragment.Args(deeplinkToHandle))
    }

    /**
     * Used for screens opened without a FragmentType; the toolbar defaults to FLOATING. The args
     * are attached before dispatch, and only the showing is queued.
     */
    private fun show(fragment: Fragment, args: Parcelable, toolbarType: ToolbarType = ToolbarType.FLOATING) {
        val withArgs = fragment.withArgs(args)
        np.dispatch { it.showHostedFragment(withArgs, toolbarType) }
    }

    companion object {

        /**
         * The key the fragments read their args from (FragmentArgs).
         */
        private const val FRAGMENT_ARGS = "FRAGMENT_ARGS"

        /**
         * Replaces any arguments the fragment had with a new Bundle holding only args. It returns
         * the same instance, so calls can chain.
         */
        private fun Fragment.withArgs(args: Parcelable): Fragment = apply {
            arguments = Bundle().apply { putParcelable(FRAGMENT_ARGS, args) }
        }

        /**
         * The fragment of each type, given its args.
         */
        fun createFragment(fragmentType: FragmentType, fragmentArgs: Parcelable): Fragment =
            when (fragmentType) {
                // There is no else branch, so every FragmentType needs an entry here and a new
                // type will not compile until one is added. Each call makes a new instance.
                FragmentType.ACTIVATE_SUBSCRIPTION -> ActivateSubscriptionFragment()
                FragmentType.WEB_BROWSER -> WebBrowserFragment()
                FragmentType.CHANGE_PASS -> ChangePasswordFragment()
                FragmentType.CLEAR_DOWNLOADED -> ClearDownloadedFragment()
                FragmentType.CHOOSE_STORAGE -> StorageChoiceFragment()
                FragmentType.FORGOT_PASS -> ForgotPassFragment()
                FragmentType.PRE_AUTH_P4 -> PreAuthFragment()
                FragmentType.RECOMMEND_AFTER -> RecommendAfterFragment()
                FragmentType.LOGIN -> LoginFragment()
                FragmentType.REGISTER -> RegisterFragment()
                FragmentType.SETTINGS_ROOT -> SettingsFragment()
                FragmentType.HOME -> HomeFragment()
                FragmentType.INBOX -> InboxFragment()
                FragmentType.CATEGORIES -> CategoriesFragment()
                FragmentType.SCREEN_CATALOG -> ScreenCatalogFragment()
                FragmentType.YOURS -> YoursFragment()
                FragmentType.SEARCH -> SearchFragment()
                // The args are attached to whichever fragment was chosen, with no check that they
                // match the fragment type. navigateTo(type, args) relies on the caller to pair
                // them.
                FragmentType.OAUTH_WEB_BROWSER -> OAuthWebBrowserFragment()
            }.withArgs(fragmentArgs)

        /**
         * The fragment type whose screen takes these args.
         */
        fun fragmentTypeOf(args: Parcelable): FragmentType =
            when (args) {
                is LoginFragment.Args -> FragmentType.LOGIN
                is RegisterFragment.Args -> FragmentType.REGISTER
                is ScreenCatalogFragment.Args -> FragmentType.SCREEN_CATALOG
                is SearchFragment.Args -> FragmentType.SEARCH
                is CategoriesFragment.Args -> FragmentType.CATEGORIES
                is WebBrowserFragment.Args -> FragmentType.WEB_BROWSER
                is OAuthWebBrowserFragment.Args -> FragmentType.OAUTH_WEB_BROWSER
                is ForgotPassFragment.Args -> FragmentType.FORGOT_PASS
                is PreAuthFragment.Args -> FragmentType.PRE_AUTH_P4
                is RecommendAfterFragment.Args -> FragmentType.RECOMMEND_AFTER
                else -> throw IllegalArgumentException("No screen takes ${args::class.java.name}")
            }
    }
}
