/*
 * Maps screen classes to fixed screen names and reports the current screen to AppTracker. An
 * activity or fragment calls trackAsCurrentScreen, which passes its runtime class and an Activity
 * to trackScreen. trackScreen looks the class up with trackerName and calls logScreenView only
 * when a name comes back. No state is kept between calls, so each call results in at most one
 * logScreenView call.
 */
package com.elnetec.bundle

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elnetec.analytics.AppTracker
import com.elnetec.presentation.screen.main.categories.CategoriesFragment
import com.elnetec.presentation.screen.main.favourites2.FavouritesFragment
import com.elnetec.presentation.screen.main.binding.HomeFragment
import com.elnetec.presentation.screen.main.inbox.InboxFragment
import com.elnetec.presentation.screen.onboard.OnboardActivity
import com.elnetec.presentation.screen.player.controls.PlayerControlsFragment
import com.elnetec.presentation.screen.player.details.PlayerDetailsFragment
import com.elnetec.presentation.screen.player.playlist.PlaylistFragment
import com.elnetec.presentation.screen.splash.SplashActivity
import com.elnetec.activation.ActivateSubscriptionFragment
import com.elnetec.login.LoginFragment
import com.elnetec.auth.register.RegisterFragment
import com.elnetec.category.view.CategoryFragment
import com.elnetec.changepassword.ChangePasswordFragment
import com.elnetec.clearDownloaded.ClearDownloadedFragment
import com.elnetec.downloads.DownloadsFragment
import com.elnetec.i.b.forgotpass.ForgotPassFragment
import com.elnetec.presentation.pack.PackFragment
import com.elnetec.auth.preauth.PreAuthFragment
import com.elnetec.productcard.navigation.ProductCardFragment
import com.elnetec.recommendafter.RecommendAfterFragment
import com.elnetec.search.SearchFragment
import com.elnetec.catalog.picker.SettingsFragment
import com.elnetec.storagechoice.StorageChoiceFragment
import com.elnetec.yours.YoursFragment
import kotlin.reflect.KClass

/**
 * Matches exact classes, not subclasses, in branch order, so the first match wins. Unlisted
 * classes give null and are never reported. Each string is the screen name passed to
 * AppTracker.logScreenView.
 */
fun KClass<*>.trackerName(): String? =
    when (this) {
        OnboardActivity::class -> "Onboard"
        SplashActivity::class -> "Splash"

        // Reported names need not match class names: YoursFragment is reported here as "Browse",
        // so changing a string changes what analytics receives while the class stays the same.
        YoursFragment::class -> "Browse"
        CategoriesFragment::class -> "Categories"
        CategoryFragment::class -> "Category"
        StorageChoiceFragment::class -> "ChooseStorage"
        ClearDownloadedFragment::class -> "ClearDownloaded"
        DownloadsFragment::class -> "Downloaded"
        FavouritesFragment::class -> "Favourites"

        HomeFragment::class -> "Home"
        InboxFragment::class -> "Inbox"
        PackFragment::class -> "Pack"
        ProductCardFragment::class -> "ProductCard"
        RecommendAfterFragment::class -> "RecommendAfter"
        SearchFragment::class -> "Search"

        ActivateSubscriptionFragment::class -> "ActivateSubscription"
        ChangePasswordFragment::class -> "ChangePassword"
        ForgotPassFragment::class -> "ForgotPassword"
        LoginFragment::class -> "Login"
        PlayerDetailsFragment::class -> "PlayerDetails"
        PlayerControlsFragment::class -> "PlayerControls"
        PlaylistFragment::class -> "PlayerPlaylist"
        PreAuthFragment::class -> "PreAuthPlay"
        // SettingsFragment reports "SettingsRoot" and PlaylistFragment reports "PlayerPlaylist",
        // so analytics data has to be matched against these strings rather than against class
        // names.
        SettingsFragment::class -> "SettingsRoot"
        RegisterFragment::class -> "Register"
        YoursFragment::class -> "Yours"
        else -> null
    }

/**
 * this::class is the runtime class, so a subclass of SplashActivity yields its own KClass, matches
 * no exact branch and logs nothing.
 */
fun <T : Activity> T.trackAsCurrentScreen(appTracker: AppTracker) {
    trackScreen(this::class, this, appTracker)
}

fun <T : Fragment> T.trackAsCurrentScreen(appTracker: AppTracker) {
    // The fragment's own class picks the name, while the Activity passed along comes from
    // reqActivity().
    trackScreen(this::class, reqActivity(), appTracker)
}

/**
 * Can also be called directly: passing LoginFragment::class with an activity logs "Login" against
 * that activity.
 */
fun trackScreen(clazz: KClass<*>, activity: Activity, appTracker: AppTracker) {
    // No call to logScreenView is made for a class without a tracker name.
    clazz.trackerName()?.let { appTracker.logScreenView(activity, it) }
}
