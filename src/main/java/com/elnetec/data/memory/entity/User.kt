/*
 * Holds one user's profile, consent flags, regional settings and a set of link strings as mutable
 * properties on top of HalBaseModel. The companion object pairs a table name with one string
 * constant per property, each equal to that property's name, so code that addresses fields by name
 * can use the constants. Three explicit setters cover the is-prefixed flags.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel

/**
 * Only firstName, lastName, email, phoneNumber, termsOfServiceUrl and privacyPolicyUrl may hold
 * null; every other property has a non-null default, so a bare User() can be built with no
 * arguments.
 */
class User(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var isMarketingConsent: Boolean = false,
    var isNewsletter: Boolean = false,
    var isAnonymous: Boolean = false,
    var trackingId: String = "",
    var countryIso: String = "",
    var preferredLangIsos: Array<String> = arrayOf(),
    var catalogId: String = "",
    var supportEmail: String = "",
    var termsOfServiceUrl: String? = null,
    var privacyPolicyUrl: String? = null,
    var linkHomescreen: String = "",
    var linkInbox: String = "",
    var linkRecentlyPlayed: String = "",
    var linkFavourites: String = "",
    var linkRatings: String = "",
    var linkSubscription: String = "",
    var linkPlaybackProgresses: String = "",
    var linkPlayer: String = "",
    var linkActivationMethods: String = "",
    var linkShelf: String = "",
    var linkAlgoliaSearchContext: String = "",
    var linkLicenseChannels: String = "",
    var linkUserProductReview: String = "",
    var linkScreenCatalog: String = "",
    var linkFeatures: String = ""
) : HalBaseModel() {

    companion object {
        /**
         * TABLE_NAME matches the class name.
         */
        const val TABLE_NAME: String = "User"

        /**
         * Each value here and below must stay identical to its property name, so renaming a
         * property without its constant leaves the two out of step.
         */
        const val FIRST_NAME: String = "firstName"
        const val LAST_NAME: String = "lastName"
        const val EMAIL: String = "email"
        const val PHONE_NUMBER: String = "phoneNumber"
        const val IS_MARKETING_CONSENT: String = "isMarketingConsent"
        const val IS_NEWSLETTER: String = "isNewsletter"
        const val IS_ANONYMOUS: String = "isAnonymous"
        const val TRACKING_ID: String = "trackingId"
        const val COUNTRY_ISO: String = "countryIso"
        const val PREFERRED_LANG_ISOS: String = "preferredLangIsos"
        const val CATALOG_ID: String = "catalogId"
        const val SUPPORT_EMAIL: String = "supportEmail"
        const val TERMS_OF_SERVICE_URL: String = "termsOfServiceUrl"
        const val PRIVACY_POLICY_URL: String = "privacyPolicyUrl"
        const val LINK_HOMESCREEN: String = "linkHomescreen"
        const val LINK_INBOX: String = "linkInbox"
        const val LINK_RECENTLY_PLAYED: String = "linkRecentlyPlayed"
        const val LINK_FAVOURITES: String = "linkFavourites"
        const val LINK_RATINGS: String = "linkRatings"
        const val LINK_SUBSCRIPTION: String = "linkSubscription"
        const val LINK_PLAYBACK_PROGRESSES: String = "linkPlaybackProgresses"
        const val LINK_PLAYER: String = "linkPlayer"
        const val LINK_ACTIVATION_METHODS: String = "linkActivationMethods"
        const val LINK_SHELF: String = "linkShelf"
        const val LINK_ALGOLIA_SEARCH_CONTEXT: String = "linkAlgoliaSearchContext"
        const val LINK_LICENSE_CHANNELS: String = "linkLicenseChannels"
        const val LINK_USER_PRODUCT_REVIEW: String = "linkUserProductReview"
        const val LINK_SCREEN_CATALOG: String = "linkScreenCatalog"
        const val LINK_FEATURES: String = "linkFeatures"
    }

    /**
     * For a Kotlin property named isAnonymous the generated JVM setter is setAnonymous, so this
     * method adds a setIsAnonymous name without clashing with it and assigns the same property.
     */
    fun setIsAnonymous(isAnonymous: Boolean) {
        this.isAnonymous = isAnonymous
    }

    /**
     * Same pattern as setIsAnonymous, for isMarketingConsent.
     */
    fun setIsMarketingConsent(isMarketingConsent: Boolean) {
        this.isMarketingConsent = isMarketingConsent
    }

    /**
     * Same pattern as setIsAnonymous, for isNewsletter.
     */
    fun setIsNewsletter(isNewsletter: Boolean) {
        this.isNewsletter = isNewsletter
    }
}
