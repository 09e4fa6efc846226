/*
 * Defines one enum entry per brand build. Each entry holds its build-config name, web host, API
 * subdomain, default night mode, help-centre link, ordered menu sections and a fixed set of
 * boolean feature switches. An App receives an injected AppFlavor, and
 * AppInitializer.initDayNightMode passes its dayNightMode to AppCompatDelegate.setDefaultNightMode
 * at startup. Two properties are computed on each read rather than stored: one from the running
 * device's model and one from menuSections. The companion maps a build-config name string back to
 * its entry.
 */
package com.elnetec

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.elnetec.presentation.screen.main.MenuSection

// Per-brand build configuration and feature switches.
enum class AppFlavor(
    val buildConfigName: String,
    val host: String,
    val apiSubdomain: String,
    @AppCompatDelegate.NightMode val dayNightMode: Int,
    val settingsHelpCenterCatalogIdDependentLink: String,
    val menuSections: List<MenuSection>,
    val isChangePasswordEnabled: Boolean,
    val isMarketingConsentEnabled: Boolean,
    val isRemoteConfigEnabled: Boolean,
    val isRegistrationEnabled: Boolean,
    val isShelfEnabled: Boolean,
    val isAnonymousAuthEnabled: Boolean,
    val isAddOrChangeEmailEnabled: Boolean,
    val isLoginOtherOptionPlayEnabled: Boolean,
    val isShareEnabled: Boolean,
    val isRatingsAndReviewsEnabled: Boolean,
    val isLangsHeadersEnabled: Boolean,
    val isClubExposureExperimentEnabled: Boolean,
    val isHomeBlockGroupTypeWithCenteredText: Boolean,
    val isAuthorLectorPublisherLinksEnabled: Boolean,
    val isFavouriteOnlyForLoggedUserEnabled: Boolean,
    val isFavouriteActionOnNoLicenseDialogEnabled: Boolean,
    val isScreenHomeEnabled: Boolean,
) {

    /**
     * Of all the entries, only this one has SCREEN_CATALOG in its menu. It is also the only one
     * with change password and marketing consent off. It is the only one with the club-exposure
     * experiment, author/lector/publisher links, both favourite switches and isScreenHomeEnabled
     * on. Its menu has five sections, SEARCH included.
     */
    ELNETEC("elnetec",
        "https://web.flavor1.example",
        "api-elnetec",
        AppCompatDelegate.MODE_NIGHT_YES,
        "https://short.example/api/?page=help",
        listOf(MenuSection.HOME, MenuSection.SCREEN_CATALOG, MenuSection.SEARCH, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = false,
        isMarketingConsentEnabled = false,
        isRemoteConfigEnabled = true,
        isRegistrationEnabled = true,
        isShelfEnabled = true,
        isAnonymousAuthEnabled = true,
        isAddOrChangeEmailEnabled = false,
        isLoginOtherOptionPlayEnabled = false,
        isShareEnabled = true,
        isRatingsAndReviewsEnabled = true,
        isLangsHeadersEnabled = false,
        isClubExposureExperimentEnabled = true,
        isHomeBlockGroupTypeWithCenteredText = false,
        isAuthorLectorPublisherLinksEnabled = true,
        isFavouriteOnlyForLoggedUserEnabled = true,
        isFavouriteActionOnNoLicenseDialogEnabled = true,
        isScreenHomeEnabled = true
    ),

    /**
     * Three-section menu with no SEARCH. Shelf is on here and otherwise only in ELNETEC.
     * Add-or-change email is on, as in LITE and DRANBLEIBER. Ratings and reviews are off.
     */
    AUDIOBIBLE("audiobible",
        "https://web.flavor2.example",
        "api-bible",
        AppCompatDelegate.MODE_NIGHT_YES,
        "https://web.flavor2.example/sup",
        listOf(MenuSection.HOME, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = true,
        isMarketingConsentEnabled = true,
        isRemoteConfigEnabled = true,
        isRegistrationEnabled = true,
        isShelfEnabled = true,
        isAnonymousAuthEnabled = true,
        isAddOrChangeEmailEnabled = true,
        isLoginOtherOptionPlayEnabled = false,
        isShareEnabled = true,
        isRatingsAndReviewsEnabled = false,
        isLangsHeadersEnabled = false,
        isClubExposureExperimentEnabled = false,
        isHomeBlockGroupTypeWithCenteredText = false,
        isAuthorLectorPublisherLinksEnabled = false,
        isFavouriteOnlyForLoggedUserEnabled = false,
        isFavouriteActionOnNoLicenseDialogEnabled = false,
        isScreenHomeEnabled = false
    ),

    /**
     * Night mode is off. Registration, anonymous auth, remote config, shelf and share are all off,
     * but ratings are on and home block groups use centred text, as in OLA. The menu adds
     * CATEGORIES.
     */
    B2B("b2b",
        "https://atwork.flavor1.example",
        "api-b2b",
        AppCompatDelegate.MODE_NIGHT_NO,
        "https://web.flavor3.example/sup",
        listOf(MenuSection.HOME, MenuSection.CATEGORIES, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = true,
        isMarketingConsentEnabled = true,
        isRemoteConfigEnabled = false,
        isRegistrationEnabled = false,
        isShelfEnabled = false,
        isAnonymousAuthEnabled = false,
        isAddOrChangeEmailEnabled = false,
        isLoginOtherOptionPlayEnabled = false,
        isShareEnabled = false,
        isRatingsAndReviewsEnabled = true,
        isLangsHeadersEnabled = false,
        isClubExposureExperimentEnabled = false,
        isHomeBlockGroupTypeWithCenteredText = true,
        isAuthorLectorPublisherLinksEnabled = false,
        isFavouriteOnlyForLoggedUserEnabled = false,
        isFavouriteActionOnNoLicenseDialogEnabled = false,
        isScreenHomeEnabled = false
    ),

    /**
     * The only entry with isLoginOtherOptionPlayEnabled and isLangsHeadersEnabled on. Its menu has
     * CATEGORIES but no SEARCH, and shelf is off.
     */
    LITE("lite",
        "https://flavor4.example",
        "api-lite",
        AppCompatDelegate.MODE_NIGHT_YES,
        "https://flavor4-help.example/help",
        listOf(MenuSection.HOME, MenuSection.CATEGORIES, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = true,
        isMarketingConsentEnabled = true,
        isRemoteConfigEnabled = true,
        isRegistrationEnabled = true,
        isShelfEnabled = false,
        isAnonymousAuthEnabled = true,
        isAddOrChangeEmailEnabled = true,
        isLoginOtherOptionPlayEnabled = true,
        isShareEnabled = true,
        isRatingsAndReviewsEnabled = true,
        isLangsHeadersEnabled = true,
        isClubExposureExperimentEnabled = false,
        isHomeBlockGroupTypeWithCenteredText = false,
        isAuthorLectorPublisherLinksEnabled = false,
        isFavouriteOnlyForLoggedUserEnabled = false,
        isFavouriteActionOnNoLicenseDialogEnabled = false,
        isScreenHomeEnabled = false
    ),

    /**
     * Of the feature switches, only change password and marketing consent are on. It differs from
     * B2B in having ratings and centred text off and in its three-section menu.
     */
    RELAXGURU("relaxguru",
        "https://flavor5.example",
        "api-relaxguru",
        AppCompatDelegate.MODE_NIGHT_NO,
        "https://short.example/de/flavor5-faq",
        listOf(MenuSection.HOME, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = true,
        isMarketingConsentEnabled = true,
        isRemoteConfigEnabled = false,
        isRegistrationEnabled = false,
        isShelfEnabled = false,
        isAnonymousAuthEnabled = false,
        isAddOrChangeEmailEnabled = false,
        isLoginOtherOptionPlayEnabled = false,
        isShareEnabled = false,
        isRatingsAndReviewsEnabled = false,
        isLangsHeadersEnabled = false,
        isClubExposureExperimentEnabled = false,
        isHomeBlockGroupTypeWithCenteredText = false,
        isAuthorLectorPublisherLinksEnabled = false,
        isFavouriteOnlyForLoggedUserEnabled = false,
        isFavouriteActionOnNoLicenseDialogEnabled = false,
        isScreenHomeEnabled = false
    ),

    /**
     * Night mode is off. Unlike RELAXGURU, registration, anonymous auth and share are on, and it
     * has centred home block text.
     */
    OLA("ola",
        "https://flavor6.example",
        "api-ola",
        AppCompatDelegate.MODE_NIGHT_NO,
        "https://short.example/pl/flavor6-faq",
        listOf(MenuSection.HOME, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = true,
        isMarketingConsentEnabled = true,
        isRemoteConfigEnabled = false,
        isRegistrationEnabled = true,
        isShelfEnabled = false,
        isAnonymousAuthEnabled = true,
        isAddOrChangeEmailEnabled = false,
        isLoginOtherOptionPlayEnabled = false,
        isShareEnabled = true,
        isRatingsAndReviewsEnabled = false,
        isLangsHeadersEnabled = false,
        isClubExposureExperimentEnabled = false,
        isHomeBlockGroupTypeWithCenteredText = true,
        isAuthorLectorPublisherLinksEnabled = false,
        isFavouriteOnlyForLoggedUserEnabled = false,
        isFavouriteActionOnNoLicenseDialogEnabled = false,
        isScreenHomeEnabled = false
    ),

    /**
     * Its menu includes SEARCH, so isSearchInToolbarEnabled is false here. Remote config,
     * registration, anonymous auth, add-or-change email and share are on.
     */
    DRANBLEIBER("dranbleiber",
        "https://web.flavor7.example",
        "api-dranbleiber",
        AppCompatDelegate.MODE_NIGHT_YES,
        "https://short.example/de/flavor7-faq",
        listOf(MenuSection.HOME, MenuSection.SEARCH, MenuSection.INBOX, MenuSection.YOURS),
        isChangePasswordEnabled = true,
        isMarketingConsentEnabled = true,
        isRemoteConfigEnabled = true,
        isRegistrationEnabled = true,
        isShelfEnabled = false,
        isAnonymousAuthEnabled = true,
        isAddOrChangeEmailEnabled = true,
        isLoginOtherOptionPlayEnabled = false,
        isShareEnabled = true,
        isRatingsAndReviewsEnabled = false,
        isLangsHeadersEnabled = false,
        isClubExposureExperimentEnabled = false,
        isHomeBlockGroupTypeWithCenteredText = false,
        isAuthorLectorPublisherLinksEnabled = false,
        isFavouriteOnlyForLoggedUserEnabled = false,
        isFavouriteActionOnNoLicenseDialogEnabled = false,
        isScreenHomeEnabled = false
    );

    /**
     * Same answer for every entry, because it depends only on Build.MODEL. The list is rebuilt on
     * each read and matched exactly and case-sensitively, so "SM-J610F" matches but "SM-J610G" or
     * "sm-j610f" do not.
     */
    val isKnownToCrashWhenRenderingTooBigLinearLayout: Boolean
        get() = listOf(
            "SM-J610",
            "SM-J610F",
            "SM-J610FN",
            "SM-J415",
            "SM-J415F",
            "SM-J415FN"
        ).contains(Build.MODEL)

    /**
     * True when the menu has no SEARCH section. With the current entries, ELNETEC and
     * DRANBLEIBER give false and all the others give true.
     */
    val isSearchInToolbarEnabled: Boolean
        get() = !menuSections.contains(MenuSection.SEARCH)

    /**
     * Maps a build-config name to its entry. Because each entry's buildConfigName differs, find
     * returns that single entry.
     */
    companion object {
        // Linear scan over a fresh values() array. The match is exact and case-sensitive, so
        // "lite" gives LITE, while "Lite" or an unknown name gives null.
        fun findByBuildConfigName(buildConfigName: String): AppFlavor? =
            values().find { it.buildConfigName == buildConfigName }
    }
}
