/*
 * Holds the user profile read from a HAL resource. Plain fields carry account data such as contact
 * details, consent flags, country, preferred languages, catalog and support addresses. Fields
 * tagged @HalLink take the link whose relation name is given in the annotation. Every field has a
 * default, so the class can be built with no arguments and filled in afterwards.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

class ApiUser(
        var id: String = "",
        @HalLink(name = "self")
        var linkSelf: String = "",
        var first_name: String? = null,
        var last_name: String? = null,
        var email: String? = null,
        var phone_number: String? = null,
        var marketing_consent: Boolean = false,
        var newsletter: Boolean = false,
        var is_anonymous: Boolean = false,
        var tracking_id: String = "",
        var country: String = "",
        var preferred_languages: Array<String> = arrayOf(),
        var catalog: String = "",
        var support_email: String = "",
        var terms_of_service_url: String? = null,
        var privacy_policy_url: String? = null,
        @HalLink(name = "app:user-product-review")
        var linkUserProductReview: String = "",
        @HalLink(name = "app:screen:catalog")
        var linkScreenCatalog: String = "",
        @HalLink(name = "app:features")
        var linkFeatures: String = "") : HalResource<ApiUser> {

    // Boolean-style accessors alongside the generated getters and setters
    fun isMarketing_consent(): Boolean {
        // Returns the stored flag unchanged, giving it an is-prefixed name next to the property's
        // own getter.
        return marketing_consent
    }

    fun isNewsletter(): Boolean {
        return newsletter
    }

    /**
     * Writes the same backing field as the property, so either way of setting it gives one value.
     */
    fun setIs_anonymous(is_anonymous: Boolean) {
        this.is_anonymous = is_anonymous
    }
}
